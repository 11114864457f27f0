/*
 * Stand-in written for this project, replacing com.andremion.counterfab.CounterFab from the
 * library com.andremion:counterfab, which no registry here serves.
 * Only what the project calls: the inflation constructors and setCount(int). The count is kept,
 * read out in the content description and drawn as a badge over the button's top-right corner.
 */
package com.andremion.counterfab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class CounterFab extends FloatingActionButton {

    private int count;
    private final Paint paintFundo = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintTexto = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CounterFab(Context context) {
        super(context);
        iniciar();
    }

    public CounterFab(Context context, AttributeSet attrs) {
        super(context, attrs);
        iniciar();
    }

    public CounterFab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        iniciar();
    }

    private void iniciar() {
        float densidade = getResources().getDisplayMetrics().density;
        paintFundo.setColor(Color.RED);
        paintTexto.setColor(Color.WHITE);
        paintTexto.setTextAlign(Paint.Align.CENTER);
        paintTexto.setTextSize(11 * densidade);
        paintTexto.setFakeBoldText(true);
    }

    /** Keeps the number, shows it on the badge (hidden at 0) and in the content description. */
    public void setCount(int count) {
        this.count = count;
        setContentDescription(String.valueOf(count));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (count == 0) {
            return;
        }
        String texto = count > 99 ? "99+" : String.valueOf(count);
        float raio = Math.max(paintTexto.getTextSize(), paintTexto.measureText(texto) / 2 + 4);
        float cx = getWidth() - raio;
        float cy = raio;
        canvas.drawCircle(cx, cy, raio, paintFundo);
        Paint.FontMetrics metricas = paintTexto.getFontMetrics();
        canvas.drawText(texto, cx, cy - (metricas.ascent + metricas.descent) / 2, paintTexto);
    }
}
