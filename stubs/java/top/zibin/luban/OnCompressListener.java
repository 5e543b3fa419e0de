// Stand-in for Luban (top.zibin.luban, not available here): told, on the main thread, when a
// compression starts, which file it produced, or why it failed.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
