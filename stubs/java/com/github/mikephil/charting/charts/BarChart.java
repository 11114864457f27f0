/*
 * Stand-in written for this project, replacing com.github.mikephil.charting.charts.BarChart from
 * MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves.
 * Only what the project calls: the inflation constructors, setData, getDescription, getXAxis,
 * setDragEnabled and setVisibleXRangeMaximum (getData added to read back what was set).
 * It draws plain bars with the x axis labels below them; dragging scrolls when not all fit.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

/**
 * A plain View imitating MPAndroidChart's bar chart, which draws only the bars and the x labels
 * and scrolls sideways by dragging; unlike the library, it draws no y axis, grid, legend or
 * description and has no zoom or highlighting.
 */
public class BarChart extends View {

    /** One colour per data set, in turn. */
    private static final int[] CORES = {Color.rgb(69, 123, 157), Color.rgb(230, 57, 70)};

    private BarData data;
    private final Description description = new Description();
    private final XAxis xAxis = new XAxis();
    /**
     * Dragging starts off here, while the library's bar charts allow it by default; until
     * setDragEnabled(true) is called, this stub never scrolls.
     */
    private boolean dragEnabled;
    /** How many x steps are shown at once; 0 shows them all. */
    private float visibleXRangeMaximum;
    /** The first x step shown, in steps from the axis minimum; moved by dragging. */
    private float deslocamento;
    private float ultimoToqueX;
    private final Paint paintBarra = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintTexto = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChart(Context context) {
        super(context);
        iniciar();
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        iniciar();
    }

    public BarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        iniciar();
    }

    private void iniciar() {
        paintTexto.setColor(Color.DKGRAY);
        paintTexto.setTextAlign(Paint.Align.CENTER);
        paintTexto.setTextSize(10 * getResources().getDisplayMetrics().density);
    }

    public void setData(BarData data) {
        this.data = data;
        deslocamento = 0;
        invalidate();
    }

    public BarData getData() {
        return data;
    }

    public Description getDescription() {
        return description;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public void setDragEnabled(boolean dragEnabled) {
        this.dragEnabled = dragEnabled;
    }

    public void setVisibleXRangeMaximum(float maxXRange) {
        this.visibleXRangeMaximum = maxXRange;
        invalidate();
    }

    /** Number of x steps from the axis minimum to the last entry, inclusive. */
    private float contarPassos() {
        float passos = 0;
        if (data == null) {
            return passos;
        }
        for (BarDataSet set : data.getDataSets()) {
            for (BarEntry e : set.getEntries()) {
                passos = Math.max(passos, e.getX() - xAxis.getAxisMinimum() + 1);
            }
        }
        return passos;
    }

    private float alcanceVisivel(float passos) {
        if (visibleXRangeMaximum > 0 && visibleXRangeMaximum < passos) {
            return visibleXRangeMaximum;
        }
        return passos;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float passos = contarPassos();
        if (passos <= 0) {
            return;
        }
        float alcance = alcanceVisivel(passos);
        float esquerda = getPaddingLeft();
        float largura = getWidth() - getPaddingLeft() - getPaddingRight();
        float base = getHeight() - getPaddingBottom() - paintTexto.getTextSize() * 1.5f;
        float altura = base - getPaddingTop();
        if (largura <= 0 || altura <= 0) {
            return;
        }
        float maximo = 0;
        List<BarDataSet> sets = data.getDataSets();
        for (BarDataSet set : sets) {
            for (BarEntry e : set.getEntries()) {
                maximo = Math.max(maximo, e.getY());
            }
        }
        if (maximo <= 0) {
            maximo = 1;
        }
        float passo = largura / alcance;
        float larguraGrupo = passo * data.getBarWidth();
        float larguraBarra = larguraGrupo / sets.size();

        canvas.save();
        canvas.clipRect(esquerda, 0, esquerda + largura, getHeight());
        for (int s = 0; s < sets.size(); s++) {
            paintBarra.setColor(CORES[s % CORES.length]);
            for (BarEntry e : sets.get(s).getEntries()) {
                float posicao = e.getX() - xAxis.getAxisMinimum() - deslocamento;
                if (posicao < -1 || posicao > alcance) {
                    continue;
                }
                float inicio = esquerda + (posicao + 0.5f) * passo - larguraGrupo / 2 + s * larguraBarra;
                float topo = base - Math.max(0, e.getY()) / maximo * altura;
                canvas.drawRect(inicio, topo, inicio + larguraBarra, base, paintBarra);
            }
        }

        // Labels along the bottom, one per x step (or per granularity step when enabled).
        ValueFormatter formatter = xAxis.getValueFormatter();
        float passoRotulo = xAxis.isGranularityEnabled() ? Math.max(1f, xAxis.getGranularity()) : 1f;
        float yTexto = getHeight() - getPaddingBottom() - paintTexto.getTextSize() * 0.4f;
        for (float x = 0; x < passos; x += passoRotulo) {
            float posicao = x - deslocamento;
            if (posicao < -1 || posicao > alcance) {
                continue;
            }
            float valor = x + xAxis.getAxisMinimum();
            String texto = formatter != null ? formatter.getFormattedValue(valor) : String.valueOf(valor);
            canvas.drawText(texto, esquerda + (posicao + 0.5f) * passo, yTexto, paintTexto);
        }
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float passos = contarPassos();
        float alcance = alcanceVisivel(passos);
        if (!dragEnabled || passos <= alcance) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                ultimoToqueX = event.getX();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                float passo = (getWidth() - getPaddingLeft() - getPaddingRight()) / alcance;
                if (passo > 0) {
                    deslocamento += (ultimoToqueX - event.getX()) / passo;
                    deslocamento = Math.max(0, Math.min(deslocamento, passos - alcance));
                    invalidate();
                }
                ultimoToqueX = event.getX();
                return true;
            default:
                return true;
        }
    }
}
