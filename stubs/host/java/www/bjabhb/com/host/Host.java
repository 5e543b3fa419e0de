/*
 * Stand-in for the Android device and its launcher (not available here): runs the app under
 * Robolectric against the backend stand-in. It starts MainActivity as the launcher would, starts the
 * activities and services the app asks for, hands results back, copies the files it hands to
 * other apps to target/opened, and passes on a user's steps: show, type, sms, click, back, shot,
 * photo, scan, location, relaunch.
 */
package www.bjabhb.com.host;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;


import cn.smssdk.SMSSDK;
import com.baidu.location.LocationClient;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import www.bjabhb.com.activity.MainActivity;
import www.bjabhb.com.frame.Config;
import www.bjabhb.com.server.StubServer;

import static org.robolectric.Shadows.shadowOf;

public class Host {

    public final StubServer server;
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<ServiceController<? extends Service>> services = new ArrayList<>();
    private final List<ShadowActivity.IntentForResult> pending = new ArrayList<>();
    private final List<String> outside = new ArrayList<>();
    /** The request code each activity was started with (-1: no result wanted). */
    private final java.util.Map<Activity, Integer> requests = new java.util.IdentityHashMap<>();
    private int toastCount;

    /** Starts the backend stand-in, points the app at it and launches MainActivity. */
    public Host(StubServer server) {
        this.server = server;
        Config.BASEURL = server.baseUrl();
        try {
            // a new device: FileProvider's roots cached by an earlier run point at old folders
            Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((java.util.Map<?, ?>) cache.get(null)).clear();
            // and ButterKnife's click debounce, whose re-enable message a previous run may have lost
            Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Application app = RuntimeEnvironment.getApplication();
        try {
            String[] permissions = app.getPackageManager().getPackageInfo(app.getPackageName(),
                    android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions;
            shadowOf(app).grantPermissions(permissions);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        // A camera app, as on a device: it resolves ACTION_IMAGE_CAPTURE (answered by the photo step).
        android.content.ComponentName camera = new android.content.ComponentName("com.android.camera", "com.android.camera.Camera");
        android.content.IntentFilter capture = new android.content.IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(camera);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(camera, capture);
        relaunch();
    }

    /** The backend stand-in's data: the file named by -Dseed, else stubs/server/seed.json. */
    public static Host start() throws java.io.IOException {
        String seed = System.getProperty("seed", "");
        StubServer server = new StubServer(seed.isEmpty() || seed.startsWith("${")
                ? new File(System.getProperty("basedir", "."), "stubs/server/seed.json") : new File(seed));
        server.start();
        return new Host(server);
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    // ---- the user's steps ----

    /** The user closes the app (its activities end) and the launcher starts MainActivity again. */
    public void relaunch() {
        endAll();
        pending.clear();
        Application app = RuntimeEnvironment.getApplication();
        launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app, MainActivity.class.getName()), -1, null);
        settle();
    }

    public void type(String id, String text) {
        View v = find(id);
        v.requestFocus(); // a tap on the field focuses it before the keys arrive
        ((EditText) v).setText(text);
        settle();
    }

    /** Taps a view; false when it is disabled, where a tap does nothing. */
    public boolean click(String idOrText) {
        View v = find(idOrText);
        View target = v;
        while (target != null) {
            if (target.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) target.getParent();
                int position = list.getPositionForView(target);
                list.performItemClick(target, position, list.getItemIdAtPosition(position));
                settle();
                return true;
            }
            if (target.hasOnClickListeners() || target instanceof Checkable && target.isClickable()) {
                break;
            }
            target = target.getParent() instanceof View ? (View) target.getParent() : null;
        }
        target = target != null ? target : v;
        if (!target.isEnabled()) {
            return false;
        }
        target.performClick();
        settle();
        return true;
    }

    public void back() {
        List<View> roots = windows();
        View topRoot = roots.isEmpty() ? null : roots.get(roots.size() - 1);
        android.app.Dialog dialog = topRoot == null ? null : dialogOf(topRoot);
        if (dialog != null) {
            dialog.onBackPressed();
        } else if (topRoot != null && top() != null && topRoot != top().getWindow().getDecorView()) {
            topRoot.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
            topRoot.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        } else if (top() != null) {
            top().onBackPressed();
        }
        settle();
    }

    /** Answers the pending camera or gallery request with the given picture. */
    public void photo(File image) throws Exception {
        for (int i = pending.size() - 1; i >= 0; i--) {
            ShadowActivity.IntentForResult request = pending.get(i);
            String action = request.intent.getAction();
            if (MediaStore.ACTION_IMAGE_CAPTURE.equals(action)) {
                Uri out = request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
                Context context = top();
                Intent result = new Intent();
                // No output file asked for: the camera answers with a thumbnail in "data".
                if (out == null) result.putExtra("data", android.graphics.BitmapFactory.decodeFile(image.getPath()));
                else try (InputStream in = Files.newInputStream(image.toPath());
                     OutputStream os = "file".equals(out.getScheme()) ? new FileOutputStream(out.getPath())
                             : context.getContentResolver().openOutputStream(out)) {
                    copy(in, os);
                }
                pending.remove(i);
                deliver(top(), request.requestCode, Activity.RESULT_OK, result);
                settle();
                return;
            }
            if (Intent.ACTION_PICK.equals(action) || Intent.ACTION_GET_CONTENT.equals(action)) {
                File copy = new File(top().getCacheDir(), "picked_" + System.nanoTime() + "_" + image.getName());
                try (InputStream in = Files.newInputStream(image.toPath()); OutputStream os = new FileOutputStream(copy)) {
                    copy(in, os);
                }
                // Like the media store, the picked picture answers a query for its file path.
                org.robolectric.fakes.RoboCursor path = new org.robolectric.fakes.RoboCursor();
                path.setColumnNames(java.util.Collections.singletonList(MediaStore.Images.Media.DATA));
                path.setResults(new Object[][]{{copy.getPath()}});
                shadowOf(top().getContentResolver()).setCursor(Uri.fromFile(copy), path);
                pending.remove(i);
                deliver(top(), request.requestCode, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(copy)));
                settle();
                return;
            }
        }
        throw new IllegalStateException("no camera or gallery request is pending");
    }

    /** The scanner stand-in on top reads the QR code in the image. */
    public void scan(File image) throws Exception {
        Activity scanner = top();
        scanner.getClass().getMethod("decode", File.class).invoke(scanner, image);
        settle();
    }

    public void location(double lat, double lng) {
        LocationClient.setDevicePosition(lat, lng);
        settle();
    }

    public void shot(File file) throws Exception {
        View decor = top().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (View root : windows()) {
            canvas.save();
            if (root != decor && root.getLayoutParams() instanceof android.view.WindowManager.LayoutParams) {
                // place the window where its gravity puts it on a device
                android.view.WindowManager.LayoutParams lp = (android.view.WindowManager.LayoutParams) root.getLayoutParams();
                int g = android.view.Gravity.getAbsoluteGravity(lp.gravity, View.LAYOUT_DIRECTION_LTR);
                int x = lp.x, y = lp.y;
                if ((g & android.view.Gravity.HORIZONTAL_GRAVITY_MASK) == android.view.Gravity.CENTER_HORIZONTAL) {
                    x += (bitmap.getWidth() - root.getWidth()) / 2;
                }
                if ((g & android.view.Gravity.VERTICAL_GRAVITY_MASK) == android.view.Gravity.CENTER_VERTICAL) {
                    y += (bitmap.getHeight() - root.getHeight()) / 2;
                } else if ((g & android.view.Gravity.VERTICAL_GRAVITY_MASK) == android.view.Gravity.BOTTOM) {
                    y = bitmap.getHeight() - root.getHeight() - lp.y;
                }
                canvas.drawColor(0x66000000);
                canvas.translate(x, y);
            }
            root.draw(canvas);
            canvas.restore();
        }
        try (OutputStream os = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
    }

    /** What the user sees: the activity, its windows' texts with id names, and the last toast. */
    public String show() {
        StringBuilder sb = new StringBuilder();
        sb.append("screen: ").append(top() == null ? "(none)" : top().getClass().getSimpleName()).append('\n');
        for (View root : windows()) {
            if (top() != null && root != top().getWindow().getDecorView()) {
                sb.append("-- ").append(dialogOf(root) != null ? "dialog" : "popup").append(" --\n");
            }
            describe(root, sb, "  ");
        }
        for (String s : outside) {
            sb.append("started outside the app: ").append(s).append('\n');
        }
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (toast != null) {
            sb.append("toast: ").append(toast).append('\n');
        }
        return sb.toString();
    }

    public String lastToast() {
        CharSequence t = ShadowToast.getTextOfLatestToast();
        return t == null ? null : t.toString();
    }

    // ---- the device's part ----

    /** Runs the main looper and the app's calls until nothing is left to do. */
    public void settle() {
        long quietSince = System.currentTimeMillis();
        for (int i = 0; i < 1200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            boolean changed = dispatch();
            long now = System.currentTimeMillis();
            if (changed || server.busy()) {
                quietSince = now;
            } else if (now - quietSince > 400 && now - server.lastRequestMillis() > 400
                    && shadowOf(Looper.getMainLooper()).isIdle()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private boolean dispatch() {
        boolean changed = false;
        Application app = RuntimeEnvironment.getApplication();
        ShadowActivity.IntentForResult next;
        while ((next = shadowOf(app).getNextStartedActivityForResult()) != null) {
            changed = true;
            launch(next.intent, next.requestCode, next);
        }
        Intent service;
        while ((service = shadowOf(app).getNextStartedService()) != null) {
            changed = true;
            startService(service);
        }
        while ((service = shadowOf(app).getNextStoppedService()) != null) {
            changed = true;
            stopService(service.getComponent() == null ? null : service.getComponent().getClassName());
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (c.get().isFinishing() || c.get().isDestroyed()) {
                changed = true;
                finish(i);
            }
        }
        for (int i = services.size() - 1; i >= 0; i--) {
            if (shadowOf(services.get(i).get()).isStoppedBySelf()) {
                services.remove(i).destroy();
                changed = true;
            }
        }
        return changed;
    }

    @SuppressWarnings("unchecked")
    private void launch(Intent intent, int requestCode, ShadowActivity.IntentForResult request) {
        Application app = RuntimeEnvironment.getApplication();
        android.content.ComponentName component = intent.getComponent();
        if (component == null) {
            android.content.pm.ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info == null || !app.getPackageName().equals(info.activityInfo.packageName)) {
                outside.add(intent.getAction() + (intent.getData() != null ? " " + intent.getData() + opened(intent.getData()) : ""));
                if (request != null && requestCode >= 0) {
                    pending.add(request);
                }
                return;
            }
            component = new android.content.ComponentName(info.activityInfo.packageName, info.activityInfo.name);
            intent.setComponent(component);
        }
        Class<? extends Activity> type;
        try {
            type = (Class<? extends Activity>) Class.forName(component.getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("no activity " + component.getClassName(), e);
        }
        int flags = intent.getFlags();
        if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            endAll();
        } else if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).get().getClass() == type) {
                    while (stack.size() > i) {
                        ActivityController<? extends Activity> c = stack.remove(stack.size() - 1);
                        if (!c.get().isDestroyed()) {
                            c.pause().stop().destroy();
                        }
                    }
                    break;
                }
            }
        }
        ActivityController<? extends Activity> caller = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (caller != null && !caller.get().isFinishing()) {
            caller.pause();
        }
        ActivityController<? extends Activity> c = Robolectric.buildActivity(type, intent);
        stack.add(c);
        c.setup().windowFocusChanged(true);
        if (caller != null && !caller.get().isFinishing()) {
            caller.stop();
        }
        requests.put(c.get(), requestCode);
    }

    private void endAll() {
        while (!stack.isEmpty()) {
            stack.remove(stack.size() - 1).pause().stop().destroy();
        }
    }

    /** Copies the file behind a file or content URI handed to another app to target/opened: " -> path". */
    private static String opened(Uri uri) {
        if (!"file".equals(uri.getScheme()) && !"content".equals(uri.getScheme())) {
            return "";
        }
        File copy = new File(System.getProperty("basedir", "."), "target/opened/" + new File(uri.getPath()).getName());
        copy.getParentFile().mkdirs();
        try (InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(copy)) {
            copy(in, os);
        } catch (java.io.IOException e) {
            return " (cannot be read: " + e + ")";
        }
        return " -> " + copy.getPath();
    }

    private void finish(int index) {
        ActivityController<? extends Activity> c = stack.remove(index);
        Activity a = c.get();
        ShadowActivity shadow = shadowOf(a);
        Integer request = requests.remove(a);
        boolean wasTop = index == stack.size();
        if (!a.isDestroyed()) {
            c.pause();
        }
        if (wasTop && !stack.isEmpty()) {
            ActivityController<? extends Activity> below = stack.get(stack.size() - 1);
            below.restart();
            if (request != null && request >= 0) {
                deliver(below.get(), request, shadow.getResultCode(), shadow.getResultIntent());
            }
            below.resume().windowFocusChanged(true);
        }
        if (!a.isDestroyed()) {
            c.stop().destroy();
        }
    }

    private void deliver(Activity to, int requestCode, int resultCode, Intent data) {
        try {
            Method m = null;
            for (Class<?> k = to.getClass(); m == null && k != null; k = k.getSuperclass()) {
                try {
                    m = k.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                } catch (NoSuchMethodException ignored) {
                    // look further up
                }
            }
            m.setAccessible(true);
            m.invoke(to, requestCode, resultCode, data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private void startService(Intent intent) {
        String name = intent.getComponent().getClassName();
        for (ServiceController<? extends Service> s : services) {
            if (s.get().getClass().getName().equals(name)) {
                s.withIntent(intent).startCommand(0, 1);
                return;
            }
        }
        try {
            ServiceController<? extends Service> s = Robolectric.buildService((Class<? extends Service>) Class.forName(name), intent);
            services.add(s);
            s.create().startCommand(0, 1);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private void stopService(String name) {
        for (int i = services.size() - 1; i >= 0; i--) {
            if (services.get(i).get().getClass().getName().equals(name)) {
                services.remove(i).destroy();
            }
        }
    }

    public boolean serviceRunning(Class<? extends Service> type) {
        for (ServiceController<? extends Service> s : services) {
            if (s.get().getClass() == type) {
                return true;
            }
        }
        return false;
    }

    // ---- windows and views ----

    /** The root views of the top activity's windows, bottom first. */
    @SuppressWarnings("unchecked")
    private List<View> windows() {
        List<View> result = new ArrayList<>();
        Activity top = top();
        if (top == null) {
            return result;
        }
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field f = global.getDeclaredField("mViews");
            f.setAccessible(true);
            for (View root : new ArrayList<>((List<View>) f.get(instance))) {
                if (root.getVisibility() == View.VISIBLE && root.isAttachedToWindow() && activityOf(root.getContext()) == top) {
                    result.add(root);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        View decor = top.getWindow().getDecorView();
        result.remove(decor);
        result.add(0, decor);
        return result;
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private static android.app.Dialog dialogOf(View root) {
        try {
            Object window = root.getClass().getMethod("getWindow").invoke(root);
            Field cb = android.view.Window.class.getDeclaredField("mCallback");
            cb.setAccessible(true);
            Object callback = cb.get(window);
            return callback instanceof android.app.Dialog ? (android.app.Dialog) callback : null;
        } catch (Exception e) {
            return null;
        }
    }

    private View find(String idOrText) {
        List<View> roots = windows();
        // Like a user, scrolls the lists of the top window down to look further.
        for (int scroll = 0; scroll < 50; scroll++) {
            for (int pass = 0; pass < 3; pass++) {
                for (int i = roots.size() - 1; i >= 0; i--) {
                    View v = find(roots.get(i), idOrText, pass);
                    if (v != null) {
                        return v;
                    }
                }
            }
            if (!scrollDown(roots.get(roots.size() - 1))) {
                break;
            }
        }
        throw new IllegalArgumentException("nothing on screen called \"" + idOrText + "\"\n" + show());
    }

    private static boolean scrollDown(View v) {
        if (!v.isShown()) {
            return false;
        }
        if (v instanceof androidx.recyclerview.widget.RecyclerView && v.canScrollVertically(1)) {
            v.scrollBy(0, Math.max(1, v.getHeight() * 2 / 3));
            return true;
        }
        boolean scrolled = false;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                scrolled |= scrollDown(((ViewGroup) v).getChildAt(i));
            }
        }
        return scrolled;
    }

    /** pass 0: id name; 1: exact text; 2: text containing. */
    private View find(View v, String key, int pass) {
        if (!v.isShown()) {
            return null;
        }
        if (pass == 0 && key.equals(idName(v))) {
            return v;
        }
        if (pass > 0 && v instanceof TextView) {
            String text = ((TextView) v).getText().toString().trim();
            if (pass == 1 ? text.equals(key) : text.contains(key)) {
                return v;
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), key, pass);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String idName(View v) {
        if (v.getId() == View.NO_ID || v.getId() <= 0) {
            return null;
        }
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (Exception e) {
            return null;
        }
    }

    private static void describe(View v, StringBuilder sb, String indent) {
        if (!v.isShown()) {
            return;
        }
        String id = idName(v);
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            String text = t.getText().toString().replace('\n', ' ').trim();
            String kind = v instanceof EditText ? "edit" : v instanceof android.widget.Button ? "button" : "text";
            if (v instanceof Checkable) {
                kind = (((Checkable) v).isChecked() ? "[x] " : "[ ] ") + kind;
            }
            if (!text.isEmpty() || v instanceof EditText) {
                sb.append(indent).append(kind).append(id != null ? " #" + id : "").append(": ").append(text);
                if (text.isEmpty() && t.getHint() != null) {
                    sb.append(" (").append(t.getHint()).append(')');
                }
                sb.append('\n');
            }
        } else if (v instanceof ImageView && id != null && (v.isClickable() || v.hasOnClickListeners())) {
            sb.append(indent).append("image #").append(id).append('\n');
        } else if (id != null && v.hasOnClickListeners() && !(v instanceof ViewGroup && hasText((ViewGroup) v))) {
            sb.append(indent).append("tap #").append(id).append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                describe(g.getChildAt(i), sb, indent);
            }
        }
    }

    private static boolean hasText(ViewGroup g) {
        for (int i = 0; i < g.getChildCount(); i++) {
            View c = g.getChildAt(i);
            if (c instanceof TextView && ((TextView) c).getText().length() > 0 || c instanceof ViewGroup && hasText((ViewGroup) c)) {
                return true;
            }
        }
        return false;
    }

    private static void copy(InputStream in, OutputStream out) throws java.io.IOException {
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
    }

    /** Runs a user's steps, printing the screen after each. */
    public void run(List<String> steps, java.io.PrintStream out) throws Exception {
        out.println(show());
        outside.clear();
        for (String line : steps) {
            String step = line.trim();
            if (step.isEmpty() || step.startsWith("#")) {
                continue;
            }
            out.println("> " + step);
            String[] w = step.split("\\s+", 3);
            switch (w[0]) {
                case "show":
                    break;
                case "type":
                    type(w[1], w.length > 2 ? w[2] : "");
                    break;
                case "sms":
                    if (SMSSDK.lastCode() == null) {
                        out.println("no SMS has come");
                        continue;
                    }
                    type(w[1], SMSSDK.lastCode());
                    break;
                case "click":
                    if (!click(step.substring(6).trim())) {
                        out.println(step.substring(6).trim() + " is disabled: the tap does nothing");
                    }
                    break;
                case "back":
                    back();
                    break;
                case "shot":
                    shot(new File(w[1]));
                    out.println("saved " + w[1]);
                    continue;
                case "photo":
                    photo(new File(w[1]));
                    break;
                case "scan":
                    scan(new File(w[1]));
                    break;
                case "location":
                    location(Double.parseDouble(w[1]), Double.parseDouble(w[2]));
                    break;
                case "relaunch":
                    relaunch();
                    break;
                default:
                    out.println("unknown step: " + w[0]);
                    continue;
            }
            out.println(show());
            outside.clear();
        }
    }
}
