package org.aldenex;

import static org.aldenex.TestWait.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aigestudio.wheelpicker.WheelPicker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.BindException;
import java.time.Duration;

import org.aldenex.legacy.ui.activity.HomeActivity;
import org.aldenex.legacy.ui.activity.LauncherTest;
import org.aldenex.legacy.ui.view.AnimationView;
import org.aldenex.stubs.StubServer;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The program's start: launches the manifest's launcher, HomeActivity, with the stub server,
 * prints what a new user sees first (the country wheel), picks a country on it, then prints what
 * the home grid shows and writes target/start.png. Run: mvn -B test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    @Rule
    public final Screens screens = new Screens();

    @Test
    public void start() throws IOException, InterruptedException {
        StubServer server = null;
        try {
            server = StubServer.start();
        } catch (BindException alreadyRunning) {
            // a stub server is already listening on the port: use it
        }
        try {
            HomeActivity activity = screens.open(Robolectric.buildActivity(HomeActivity.class)).setup().get();
            // A new user first sees the country wheel; they drag it from Brasil to Argentina and tap it.
            WheelPicker wheel = activity.findViewById(R.id.wheelPicker);
            System.out.println("== " + activity.getClass().getSimpleName() + " shows first:");
            print(activity.getWindow().getDecorView(), activity);
            LauncherTest.choose(wheel, -1);
            System.out.println("== chosen: " + wheel.getData().get(wheel.getCurrentItemPosition()));
            waitFor(() -> activity.findViewById(R.id.imgVideos) != null);
            // Answers (blog strip, daily message) and tile icons arrive from other threads: wait until they show.
            RecyclerView blogs = activity.findViewById(R.id.recycler_view_blogs);
            TextView message = activity.findViewById(R.id.txtTitle);
            waitFor(() -> blogs.getAdapter() != null && blogs.getAdapter().getItemCount() > 0 && message.length() > 0
                    && iconsShown(activity.getWindow().getDecorView()));

            View root = activity.getWindow().getDecorView();
            // The home screen's enter animations are cut off after 200 ms; the picture shows the
            // views as they stand once those animations are cleared.
            clearAnimations(root);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            System.out.println("== " + activity.getClass().getSimpleName() + " shows:");
            print(root, activity);

            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/start.png");
            png.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== screenshot: " + png.getAbsolutePath());
        } finally {
            if (server != null) {
                server.stop();
            }
        }
    }

    /** Whether every visible tile has its icon. */
    private static boolean iconsShown(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return true;
        }
        if (view instanceof AnimationView) {
            return ((AnimationView) view).getImage().getDrawable() != null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (!iconsShown(group.getChildAt(i))) {
                    return false;
                }
            }
        }
        return true;
    }

    private static void clearAnimations(View view) {
        view.clearAnimation();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                clearAnimations(group.getChildAt(i));
            }
        }
    }

    private static void print(View view, HomeActivity activity) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof AnimationView) {
            AnimationView tile = (AnimationView) view;
            System.out.println("tile " + activity.getResources().getResourceEntryName(tile.getId())
                    + ": " + tile.getImage().getContentDescription() + (tile.isBlocked() ? " (locked)" : ""));
            return;
        }
        if (view instanceof WheelPicker) {
            System.out.println("wheel: " + ((WheelPicker) view).getData() + ", on item "
                    + ((WheelPicker) view).getCurrentItemPosition());
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), activity);
            }
        }
    }
}
