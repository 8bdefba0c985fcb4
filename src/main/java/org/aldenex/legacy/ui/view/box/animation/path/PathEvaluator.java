package org.aldenex.legacy.ui.view.box.animation.path;

import android.animation.TypeEvaluator;

public class PathEvaluator implements TypeEvaluator<PathPoint>{
    @Override
    public PathPoint evaluate(float time, PathPoint startValue, PathPoint endValue) {
        float x, y;

        // For a cubic segment (operation 2), the control points are stored on the end point. The
        // start point only contributes its anchor.
        if (endValue.mOperation == PathPoint.CURVE) {

            float u = 1 - time;
            float tt = time * time;
            float uu = u * u;
            float uuu = uu * u;
            float ttt = tt * time;

            // Cubic Bezier:
            // Px = x * (1-t)³ + 3x1 * t * (1-t)² + 3x2 * t² * (1-t) + xEnd * t³
            // Py = y * (1-t)³ + 3y1 * t * (1-t)² + 3y2 * t² * (1-t) + yEnd * t³

            x = uuu * startValue.mX;
            // At time 0.5, the four weights are 0.125, 0.375, 0.375 and 0.125.
            x += 3 * uu * time * endValue.mControl0X;
            x += 3 * u * tt * endValue.mControl1X;
            x += ttt * endValue.mX;

            y = uuu * startValue.mY;
            y += 3 * uu * time * endValue.mControl0Y;
            y += 3 * u * tt * endValue.mControl1Y;
            y += ttt * endValue.mY;

        } else {

            if (endValue.mOperation == PathPoint.LINE) {
                // linear interpolation between start and end
                x = startValue.mX + (time * (endValue.mX - startValue.mX));
                y = startValue.mY + (time * (endValue.mY - startValue.mY));
            } else {
                // Any other operation jumps straight to the end point for the whole segment.
                x = endValue.mX;
                y = endValue.mY;
            }

        }

        // Each call returns a new point.
        return PathPoint.moveTo(x, y);

    }
}
