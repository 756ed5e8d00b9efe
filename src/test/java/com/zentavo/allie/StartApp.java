package com.zentavo.allie;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import java.io.FileOutputStream;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: launches the app through its manifest against the GraphQL stand-in,
 * waits for the splash to hand over, and prints the destination and the texts on the screen
 * (target/screen.png holds a picture of it). With -Dstart.signedIn=true a session of the stand-in's
 * seed account is saved first, as a login leaves it.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {
    @Test
    public void start() throws Exception {
        if (Boolean.getBoolean("start.signedIn")) saveSession();
        launch();
        waitFor("the splash to hand over", () -> nav().getCurrentDestination().getId() != R.id.splashFragment);
        int[] ticks = {0};
        waitFor("the screen to settle", () -> ++ticks[0] > 30);
        View screen = controller.get().getWindow().getDecorView();
        System.out.println("Destination: " + screen.getResources().getResourceEntryName(nav().getCurrentDestination().getId()));
        System.out.println("Screen texts: " + visibleTexts(screen));
        Bitmap bitmap = Bitmap.createBitmap(Math.max(screen.getWidth(), 1), Math.max(screen.getHeight(), 1), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
