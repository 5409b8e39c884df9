/*
 * Shows the shop name and address passed in the launching intent's extras, then opens MainScreen
 * with the shop id when the continue handler runs.
 */
package com.example.smartbill;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

public class ShopInfo extends AppCompatActivity {
    int shopid;
    String shopname, shopaddr,shopaddr2;
    TextView editShopAdd,editShopN;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_shop_info);
        getIntent();
        // A missing extra gives 0, and that value is what bttncontinue_click passes on.
        shopid = getIntent().getIntExtra("com.example.smartbill.shop",0);
        shopname = getIntent().getStringExtra("com.example.smartbill.name");
        shopaddr =  getIntent().getStringExtra("com.example.smartbill.address");
        shopaddr2 =  getIntent().getStringExtra("com.example.smartbill.address2");
        editShopAdd = findViewById(R.id.editShopAdd);
        editShopN = findViewById(R.id.editShopN);
        editShopN.setText(shopname);
        // Both address parts share one text view, with the second part on a new line after a
        // leading space.
        editShopAdd.setText(shopaddr + "\n " + shopaddr2);
    }
    public void bttncontinue_click(View view){
        Intent intent;
        intent = new Intent(this,MainScreen.class);
        // The id goes out under the shopid key, not the shop key it was read from.
        intent.putExtra("com.example.smartbill.shopid",shopid);
        startActivity(intent);

    }
}
