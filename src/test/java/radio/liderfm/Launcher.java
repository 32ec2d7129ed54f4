/*
 * Registers a real MediaPlayerService binder with the shadow application so the screen's binding
 * succeeds. It then resolves the launcher class from the package manager's launch intent and
 * drives it through setup. Native graphics mode makes the decor view render real pixels into a
 * bitmap, which is written as PNG. A walk of the visible view tree then prints every non-empty
 * text.
 */
package radio.liderfm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import radio.liderfm.service.media.MediaPlayerService;

/**
 * Starts the app the way Android does, with Robolectric as the host: the manifest's launcher
 * activity through its normal lifecycle. Saves target/main-screen.png and prints what the screen
 * shows. Not a test (mvn test skips it): mvn -q test -Dtest=Launcher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The host binds the service that the screen asks for.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MediaPlayerService.class),
                Robolectric.buildService(MediaPlayerService.class).create().get().binder);
        // The result is null if the manifest declares no launcher activity, and the next line
        // would then throw.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // asSubclass fails at once if the launcher class is not an Activity.
        Class<? extends Activity> main = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start, postCreate, resume and visible, so the view hierarchy is
        // attached and laid out before it is drawn.
        Activity activity = Robolectric.buildActivity(main, launch).setup().get();

        View root = activity.getWindow().getDecorView();
        // A width or height of 0 makes createBitmap throw, so the window must already be laid out.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        // The relative path resolves against the working directory, which must contain target.
        File file = new File("target/main-screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started " + main.getSimpleName() + ", picture in " + file.getAbsolutePath());
        print(root);
    }

    private static void print(View view) {
        // A hidden or gone view skips its whole subtree, because visibility is checked before
        // recursing.
        if (view.getVisibility() != View.VISIBLE) return;
        // Buttons extend TextView, so their labels print too, in depth-first order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  shows: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
