/*
 * Stand-in written for this project, replacing com.github.mikephil.charting.charts.PieChart from
 * MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves.
 * Only what the project calls: the inflation constructors, setUsePercentValues, getDescription,
 * setExtraOffsets, setDragDecelerationFrictionCoef, setDrawHoleEnabled, setHoleColor,
 * setTransparentCircleRadius, animateY and setData (getData added to read back what was set).
 * It draws the slices, the hole and each slice's value; it does not rotate or select slices.
 */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

/**
 * A plain View imitating MPAndroidChart's pie chart, which draws the slices, the translucent ring,
 * the hole and each slice's value; unlike the library, it draws no entry labels, legend or
 * description and does not rotate on touch.
 */
public class PieChart extends View {

    private PieData data;
    private final Description description = new Description();
    private boolean usePercentValues;
    /** Extra space around the pie, in dp. */
    private float extraLeft, extraTop, extraRight, extraBottom;
    private float dragDecelerationFrictionCoef = 0.9f;
    private boolean drawHoleEnabled = true;
    private int holeColor = Color.WHITE;
    /** Radius of the translucent ring around the hole, in percent of the pie's radius. */
    private float transparentCircleRadius = 55f;
    /** Animation progress, 0 to 1: the share of each slice's angle drawn. */
    private float phaseY = 1f;
    private ValueAnimator animador;
    private final RectF oval = new RectF();
    private final Paint paintFatia = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintTexto = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieChart(Context context) {
        super(context);
        paintTexto.setTextAlign(Paint.Align.CENTER);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paintTexto.setTextAlign(Paint.Align.CENTER);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paintTexto.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    public PieData getData() {
        return data;
    }

    public Description getDescription() {
        return description;
    }

    /** When true the slices show their share of the total in percent instead of their value. */
    public void setUsePercentValues(boolean usePercentValues) {
        this.usePercentValues = usePercentValues;
        invalidate();
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraLeft = left;
        extraTop = top;
        extraRight = right;
        extraBottom = bottom;
        invalidate();
    }

    /**
     * Stored as given and never read by the drawing; the library clamps the value below 1 and uses
     * it to slow rotation after a fling.
     */
    public void setDragDecelerationFrictionCoef(float coef) {
        dragDecelerationFrictionCoef = coef;
    }

    public float getDragDecelerationFrictionCoef() {
        return dragDecelerationFrictionCoef;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHoleEnabled = enabled;
        invalidate();
    }

    public void setHoleColor(int color) {
        holeColor = color;
        invalidate();
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
        invalidate();
    }

    /** Grows the slices from nothing to their full angle over durationMillis, along easing. */
    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        if (animador != null) {
            animador.cancel();
        }
        animador = ValueAnimator.ofFloat(0f, 1f);
        animador.setDuration(durationMillis);
        animador.setInterpolator(easing);
        animador.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phaseY = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        phaseY = 0f;
        animador.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getDataSet() == null) {
            return;
        }
        PieDataSet set = data.getDataSet();
        List<PieEntry> entradas = set.getEntries();
        float soma = 0;
        for (PieEntry e : entradas) {
            soma += Math.max(0, e.getValue());
        }
        if (soma <= 0) {
            return;
        }
        float d = getResources().getDisplayMetrics().density;
        float esquerda = getPaddingLeft() + extraLeft * d;
        float topo = getPaddingTop() + extraTop * d;
        float direita = getWidth() - getPaddingRight() - extraRight * d;
        float fundo = getHeight() - getPaddingBottom() - extraBottom * d;
        float raio = Math.min(direita - esquerda, fundo - topo) / 2;
        if (raio <= 0) {
            return;
        }
        float cx = (esquerda + direita) / 2;
        float cy = (topo + fundo) / 2;
        oval.set(cx - raio, cy - raio, cx + raio, cy + raio);
        // The slice space is a gap in dp at the rim, turned into degrees.
        float intervalo = (float) Math.toDegrees(set.getSliceSpace() * d / raio);

        float angulo = -90f;
        for (int i = 0; i < entradas.size(); i++) {
            float varrimento = Math.max(0, entradas.get(i).getValue()) / soma * 360f * phaseY;
            paintFatia.setColor(set.getColor(i));
            canvas.drawArc(oval, angulo + intervalo / 2, Math.max(0, varrimento - intervalo), true, paintFatia);
            angulo += varrimento;
        }

        if (drawHoleEnabled) {
            paintFatia.setColor(holeColor);
            paintFatia.setAlpha(100);
            canvas.drawCircle(cx, cy, raio * transparentCircleRadius / 100f, paintFatia);
            paintFatia.setAlpha(255);
            // The hole is fixed at half the radius, the same as the library's default, but this
            // stub offers no way to change it.
            canvas.drawCircle(cx, cy, raio * 0.5f, paintFatia);
        }

        ValueFormatter formatter = data.getValueFormatter();
        paintTexto.setColor(data.getValueTextColor());
        paintTexto.setTextSize(data.getValueTextSize() * d);
        Paint.FontMetrics metricas = paintTexto.getFontMetrics();
        float raioTexto = drawHoleEnabled ? raio * 0.8f : raio * 0.6f;
        angulo = -90f;
        for (PieEntry e : entradas) {
            float valor = Math.max(0, e.getValue());
            float varrimento = valor / soma * 360f * phaseY;
            double meio = Math.toRadians(angulo + varrimento / 2);
            float mostrado = usePercentValues ? valor / soma * 100f : valor;
            String texto = formatter != null ? formatter.getFormattedValue(mostrado) : String.valueOf(mostrado);
            canvas.drawText(texto, cx + (float) Math.cos(meio) * raioTexto,
                    cy + (float) Math.sin(meio) * raioTexto - (metricas.ascent + metricas.descent) / 2, paintTexto);
            angulo += varrimento;
        }
    }
}
