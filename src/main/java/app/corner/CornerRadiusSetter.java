/*
 * Contract for setting one radius for all corners or a separate radius for each corner.
 */
package app.corner;

/**
 * 圆角
 */
public interface CornerRadiusSetter {

    void setCornerRadius(float radius);

    void setCornerRadius(float topLeftRadius, float topRightRadius, float bottomLeftRadius, float bottomRightRadius);
}
