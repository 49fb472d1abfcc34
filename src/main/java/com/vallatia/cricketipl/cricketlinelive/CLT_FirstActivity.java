/*
 * Inflates first_activity and wires its btnstart view so each click starts CLT_MainActivity.
 */
package com.vallatia.cricketipl.cricketlinelive;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.vallatia.cricketipl.cricketlinelive.Ui.CLT_MainActivity;

/**
 * Start screen shown after the splash. Its start button opens the home screen.
 */
public class CLT_FirstActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.first_activity);
        findViewById(R.id.btnstart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() is not called, so this activity stays on the back stack and back from
                // the home screen returns here.
                startActivity(new Intent(CLT_FirstActivity.this, CLT_MainActivity.class));
            }
        });
    }
}
