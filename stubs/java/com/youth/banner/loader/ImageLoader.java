// Stand-in for youth Banner 1.4's com.youth.banner.loader.ImageLoader (not available here): the app
// subclasses it to load one banner picture into the ImageView the Banner made.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
