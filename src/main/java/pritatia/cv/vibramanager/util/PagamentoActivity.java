package pritatia.cv.vibramanager.util;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import pritatia.cv.vibramanager.R;

public class PagamentoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pagamento);
    }
}
