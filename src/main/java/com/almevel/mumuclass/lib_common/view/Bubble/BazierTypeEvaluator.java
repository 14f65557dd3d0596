/*
 * Computes points along a cubic Bézier curve for an Android property animator. The start and end
 * points come from the animator on each call, and the two control points are fixed when the
 * evaluator is built.
 */
package com.almevel.mumuclass.lib_common.view.Bubble;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

/**
 * 贝塞尔曲线定义
 */
public class BazierTypeEvaluator implements TypeEvaluator<PointF> {

	/**
	 * First control point; it weights the curve near the start.
	 */
	private PointF pointF1;
	/**
	 * Second control point; it weights the curve near the end.
	 */
	private PointF pointF2;

	public BazierTypeEvaluator(PointF pointF1, PointF pointF2) {
		this.pointF1 = pointF1;
		this.pointF2 = pointF2;
	}

	/**
	 * 贝塞尔公式
	 * @param t 表示处于整个运行时间的比例。
	 * @param startValue 表示属性的开始值。
	 * @param endValue 表示属性的结束值。
     */
	@Override
	public PointF evaluate(float t, PointF startValue, PointF endValue) {
		// A new PointF is returned on each call, so results never share state across frames.
		PointF pointF = new PointF();
		// Cubic Bernstein weights: at t=0 the result is startValue, at t=1 it is endValue, and at
		// t=0.5 the weights are 1/8, 3/8, 3/8 and 1/8 for start, pointF1, pointF2 and end.
		pointF.x = (float) (startValue.x * Math.pow(1 - t, 3) + 3 * pointF1.x * t * Math.pow((1 - t), 2) + 3 * pointF2.x * Math.pow(t, 2) * (1 - t) + endValue.x * Math
				.pow(t, 3));
		pointF.y = (float) (startValue.y * Math.pow(1 - t, 3) + 3 * pointF1.y * t * Math.pow((1 - t), 2) + 3 * pointF2.y * Math.pow(t, 2) * (1 - t) + endValue.y * Math
				.pow(t, 3));
		return pointF;
	}
}
