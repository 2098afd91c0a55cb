package androidx.compose.ui.graphics

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density

/**
 * GraphicsLayerScope receiver scope used for applying graphics layer related values
 * that will be set on the backing RenderNode.
 */
interface GraphicsLayerScope : Density {
    /**
     * Sets the alpha of the drawn content
     */
    var alpha: Float

    /**
     * The horizontal scale of the drawn content
     */
    var scaleX: Float

    /**
     * Sets the vertical scale of the drawn content
     */
    var scaleY: Float

    /**
     * Sets the horizontal pixel offset relative to the position of the
     * graphics layer
     */
    var translationX: Float

    /**
     * Sets the vertical pixel offset relative to the position of the
     * graphics layer
     */
    var translationY: Float

    /**
     * Sets the shadow elevation in pixels of the drawn content
     */
    var shadowElevation: Float

    /**
     * Sets the rotation of the drawn content around the x-axis
     */
    var rotationX: Float

    /**
     * Sets the rotation of the drawn content around the y-axis
     */
    var rotationY: Float

    /**
     * Sets the rotation of the drawn content around the z-axis
     */
    var rotationZ: Float

    /**
     * Sets the custom camera distance for this layer
     */
    var cameraDistance: Float

    /**
     * The pivot point for the given graphics layer
     */
    var transformOrigin: TransformOrigin

    /**
     * The outline [Shape] to cast the shadow from and to clip the drawn contents to
     * when [clip] is enabled
     */
    var shape: Shape

    /**
     * Flag used to toggle clipping behavior of the layer bounds.
     */
    var clip: Boolean

    /**
     * Effect to apply to the RenderNode.
     */
    var renderEffect: RenderEffect?
        get() = LayerScopeHelpers.getRenderEffect(this)
        set(value) = LayerScopeHelpers.setRenderEffect(this, value)

    /**
     * The color of the ambient shadow when this layer casts a shadow.
     */
    var ambientShadowColor: Color
        get() = LayerScopeHelpers.getAmbientShadowColor(this)
        set(value) = LayerScopeHelpers.setAmbientShadowColor(this, value)

    /**
     * The color of the spot shadow when this layer casts a shadow.
     */
    var spotShadowColor: Color
        get() = LayerScopeHelpers.getSpotShadowColor(this)
        set(value) = LayerScopeHelpers.setSpotShadowColor(this, value)

    /**
     * The strategy to use for compositing this layer. See [CompositingStrategy] for
     * more information.
     */
    var compositingStrategy: CompositingStrategy
        get() = LayerScopeHelpers.getCompositingStrategy(this)
        set(value) = LayerScopeHelpers.setCompositingStrategy(this, value)

    /**
     * The size of the node associated with this layer
     */
    val size: Size
        get() = LayerScopeHelpers.getSize(this)
}
