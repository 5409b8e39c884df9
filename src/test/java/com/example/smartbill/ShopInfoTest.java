/*
 * Robolectric tests of ShopInfo. A helper starts the activity with a shop id, a name and two
 * address lines as intent extras. One test checks the shown name and the joined address. The other
 * checks that Continue passes the id on to MainScreen.
 */
package com.example.smartbill;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShopInfoTest {

    private ShopInfo start() {
        Intent intent = new Intent()
                .putExtra("com.example.smartbill.shop", 7)
                .putExtra("com.example.smartbill.name", "Corner Shop")
                .putExtra("com.example.smartbill.address", "12 Main St")
                .putExtra("com.example.smartbill.address2", "Springfield");
        return Robolectric.buildActivity(ShopInfo.class, intent).setup().get();
    }

    @Test
    public void showsNameAndBothAddressLines() {
        ShopInfo shopInfo = start();
        assertEquals("Corner Shop", ((TextView) shopInfo.findViewById(R.id.editShopN)).getText().toString());
        // The expected text shows that ShopInfo joins the two address lines with a newline
        // followed by a space.
        assertEquals("12 Main St\n Springfield", ((TextView) shopInfo.findViewById(R.id.editShopAdd)).getText().toString());
    }

    @Test
    public void continueStartsMainScreenWithTheShopId() {
        ShopInfo shopInfo = start();
        shopInfo.findViewById(R.id.bttnContinue).performClick();
        Intent started = shadowOf(shopInfo).getNextStartedActivity();
        assertEquals(MainScreen.class.getName(), started.getComponent().getClassName());
        // Building MainScreen from the captured intent makes this pass only if ShopInfo forwards 7
        // under the extra MainScreen reads, not merely if it starts the right class.
        assertEquals(7, Robolectric.buildActivity(MainScreen.class, started).setup().get().shopid);
    }
}
