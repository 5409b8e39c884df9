/*
 * Shows the main screen layout edge to edge and keeps the shop id from the launching intent in
 * shopid, 0 when that extra is absent.
 */
package com.example.smartbill;

import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

public class MainScreen extends AppCompatActivity {
    int shopid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_main_screen);
        shopid = getIntent().getIntExtra("com.example.smartbill.shopid",0);
    }
}
