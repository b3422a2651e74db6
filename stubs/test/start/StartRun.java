// Run by Start (not a test: Surefire skips the name): the launcher entry in Robolectric against the GDSERVICE stand-in.
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

import gdservice.GdService;

@RunWith(RobolectricTestRunner.class)
public class StartRun {
    @Test
    public void start() throws Exception {
        GdService server = GdService.start();
        GdService.useAsProxy(server);
        System.out.println("GDSERVICE stand-in on 127.0.0.1:" + server.port() + " (JVM HTTP proxy)");
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        Intent intent = new Intent(main).setClassName(app, found.get(0).activityInfo.name);
        Activity shown = launch(intent);
        ShadowActivity.PermissionsRequest request = shadowOf(shown).getLastRequestedPermission();
        if (request != null) { // the user grants the system permission dialog
            shadowOf(app).grantPermissions(request.requestedPermissions);
            int[] results = new int[request.requestedPermissions.length];
            Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
            shown.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        }
        for (int hop = 0; hop < 3; hop++) {
            Intent next = shadowOf(shown).getNextStartedActivity();
            if (next == null || next.getComponent() == null) break;
            shown = launch(next);
        }
        System.out.println("Screen: " + shown.getClass().getName());
        View decor = shown.getWindow().getDecorView();
        printTexts(decor);
        screenshot(decor);
        server.stop();
    }

    private static Activity launch(Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        for (int i = 0; i < 20; i++) { // let network replies arrive on the main looper
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return activity;
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence t = ((TextView) view).getText();
            CharSequence h = ((TextView) view).getHint();
            if (t != null && t.length() > 0) System.out.println("  text: " + t);
            else if (h != null && h.length() > 0) System.out.println("  hint: " + h);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }

    private static void screenshot(View decor) {
        if (!"NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) return;
        try {
            int w = decor.getWidth() > 0 ? decor.getWidth() : 480, h = decor.getHeight() > 0 ? decor.getHeight() : 800;
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            File out = new File("target/start-screen.png");
            try (FileOutputStream os = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            }
            System.out.println("Screenshot: " + out.getAbsolutePath());
        } catch (Throwable t) {
            System.out.println("No screenshot on this machine: " + t);
        }
    }
}
