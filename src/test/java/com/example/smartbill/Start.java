package com.example.smartbill;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts an activity under Robolectric as Android does, prints the texts on its screen and writes a PNG of it
 * under target/. Not a test: run it as the README says, e.g.
 * mvn -q test -Dtest=Start -Dactivity=SlipNo -Dextra.slipno=12 -Dextra.itemcount=3
 * With no activity it starts the launcher from the manifest's launch intent.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        String activity = System.getProperty("activity");
        // With no activity property the manifest's launch intent is used; otherwise the name is
        // taken relative to the package, e.g. SlipNo becomes com.example.smartbill.SlipNo.
        Intent intent = activity == null
                ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent().setClassName(app, app.getPackageName() + "." + activity);
        for (String key : System.getProperties().stringPropertyNames()) {
            if (!key.startsWith("extra.")) continue;
            // substring(6) drops the "extra." prefix, so extra.slipno becomes
            // com.example.smartbill.slipno.
            String name = app.getPackageName() + "." + key.substring(6), value = System.getProperty(key);
            // Whole numbers go in as int extras so getIntExtra finds them; a number beyond int
            // range makes parseInt throw.
            if (value.matches("-?\\d+")) intent.putExtra(name, Integer.parseInt(value));
            else intent.putExtra(name, value);
        }
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        View screen = Robolectric.buildActivity(type, intent).setup().get().getWindow().getDecorView();
        print(screen);
        // The decor view has been laid out by setup, so its size is set; a zero width or height
        // makes createBitmap throw.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The path is relative to the working directory, so target/ must already exist.
        String png = "target/" + type.getSimpleName() + ".png";
        try (FileOutputStream out = new FileOutputStream(png)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + png);
    }

    private static void print(View view) {
        // Buttons and EditTexts are TextViews too, so their text is printed as well.
        if (view instanceof TextView) System.out.println(((TextView) view).getText());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
