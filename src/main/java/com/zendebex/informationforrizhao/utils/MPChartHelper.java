package com.zendebex.informationforrizhao.utils;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Gives a chart its series, each with its title, and the x axis labels; value i of every series
 * belongs to label i.
 */
public class MPChartHelper {

    /**
     * One line series and one bar series over the same x labels.
     */
    public static void setCombineChart(CombinedChart combinedChart, List<String> xAxisValues, List<Float> lineValues,
                                       List<Float> barValues, String lineTitle, String barTitle) {
        List<Entry> lineEntries = new ArrayList<>();
        // Entry x is the list index, so it matches xAxisValues.get(i). All lists should be the
        // same length.
        for (int i = 0; i < lineValues.size(); i++) {
            lineEntries.add(new Entry(i, lineValues.get(i)));
        }
        List<BarEntry> barEntries = new ArrayList<>();
        for (int i = 0; i < barValues.size(); i++) {
            barEntries.add(new BarEntry(i, barValues.get(i)));
        }
        LineData lineData = new LineData();
        lineData.addDataSet(new LineDataSet(lineEntries, lineTitle));
        BarData barData = new BarData();
        barData.addDataSet(new BarDataSet(barEntries, barTitle));
        CombinedData combinedData = new CombinedData();
        combinedData.setData(lineData);
        // CombinedData stores line and bar data separately, so the second setData does not replace
        // the first.
        combinedData.setData(barData);

        // IndexAxisValueFormatter shows an empty label for an index outside xAxisValues.
        combinedChart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(xAxisValues));
        combinedChart.setData(combinedData);
    }

    /**
     * One line series per entry of yAxisValues, titled by the entry of titles at the same index.
     * showSetValues and lineColors are drawing options; the chart's own defaults are kept.
     */
    public static void setLinesChart(LineChart lineChart, List<String> xAxisValues, List<List<Float>> yAxisValues,
                                     List<String> titles, boolean showSetValues, int[] lineColors) {
        LineData lineData = new LineData();
        for (int i = 0; i < yAxisValues.size(); i++) {
            List<Entry> entries = new ArrayList<>();
            // Index j is the x position of every series, so labels line up across series.
            for (int j = 0; j < yAxisValues.get(i).size(); j++) {
                entries.add(new Entry(j, yAxisValues.get(i).get(j)));
            }
            // titles needs at least as many entries as yAxisValues, or get(i) throws.
            lineData.addDataSet(new LineDataSet(entries, titles.get(i)));
        }

        lineChart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(xAxisValues));
        lineChart.setData(lineData);
    }
}
