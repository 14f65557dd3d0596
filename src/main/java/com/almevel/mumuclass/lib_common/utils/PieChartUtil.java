/*
 * Draws a progress ring with MPAndroidChart's older API, where entries carry an x-index and
 * PieData takes x labels. Two slices are built: the first has value rate and the second max-rate,
 * so the filled share is rate/max. For example, rate 30 and max 100 give slices of 30 and 70. A
 * 92% hole leaves a thin ring with centre text, and touch, legend, values and slice labels are all
 * off.
 */
package com.almevel.mumuclass.lib_common.utils;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

import java.util.ArrayList;

/**
 * 饼状图的加载工具类
 */

public class PieChartUtil {


    public static void setPieChart(PieChart chart, float rate, float max, int bghaveColor, int havecolor,int contentcontenColor, String conter) {

        ArrayList<String> xValues = new ArrayList<>();
        ArrayList<Entry> yValues = new ArrayList<>();
        // Builds exactly two entries with empty labels; x-indices 0 and 1 match the two labels.
        for (int i = 0; i < 2; i++) {
            xValues.add("");
            if(i==0){
                yValues.add(new Entry(rate,i));
            }else  if(i==1){
                yValues.add(new Entry(max-rate,i));
            }
        }

        //y轴的数据集合
        PieDataSet pieDataSet = new PieDataSet(yValues, "");

        //饼图块之间的空隙
        pieDataSet.setSliceSpace(0);
        //不显示数值
        pieDataSet.setDrawValues(false);
        //设置个饼状图颜色
        ArrayList<Integer> colors = new ArrayList<>();
        //设置中间圈的字体颜色
        chart.setCenterTextColor(contentcontenColor);
        // Color order follows entry order: havecolor fills the rate slice, bghaveColor the
        // remainder.
        colors.add(havecolor);
        colors.add(bghaveColor);

        chart.setCenterTextColor(contentcontenColor);
		chart.setCenterText(conter);
        pieDataSet.setColors(colors);

        PieData pieData = new PieData(xValues, pieDataSet);

        //中间的圈透明
        chart.setHoleColorTransparent(true);

        //中间圈半径百分比
        chart.setHoleRadius(92f);
        //中间圈背景半径
        chart.setTransparentCircleRadius(0f);

        //不显示描述
        chart.setDescription("");
        chart.setDrawCenterText(true);
        chart.setDrawHoleEnabled(true);
        chart.setRotationAngle(90);//初始旋转角度
        chart.setRotationEnabled(true);//可以手动旋转
        //不使用百分比
        chart.setUsePercentValues(false);
        //不显示饼块文字
        chart.setDrawSliceText(false);
        //不可触摸
        chart.setTouchEnabled(false);

        chart.setData(pieData);
        //不显示图例
        chart.getLegend().setEnabled(false);
        // Animates both axes over 1000 ms after the data is set.
        chart.animateXY(1000, 1000);
    }
}
