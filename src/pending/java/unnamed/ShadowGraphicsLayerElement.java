/*
 * Modifier element for a shadow layer with a fixed 3.0 elevation, a shape, clipping and ambient
 * and spot colors; createNode and updateNode both install a layer block built from this element,
 * and updateNode also pushes it to an attached node's coordinator.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ShadowGraphicsLayerElement extends ModifierElement {
	public final RequestFactory2 shape;
	public final boolean clip;
	public final long ambientColor;
	public final long spotColor;

	@Override
	public final Node createNode() {
		return new LayerBlockNode(new Consumer2(14, this));
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		// Equality reads shape, clip, ambientColor and spotColor; hashCode reads the same fields,
		// so any new field must be added to both.
		if (other instanceof ShadowGraphicsLayerElement shadowGraphicsLayerElement && Dp.equalsExact(3.0F, 3.0F) && Intrinsics.areEqual(shape, shadowGraphicsLayerElement.shape) && clip == shadowGraphicsLayerElement.clip) {
			int stableFlag = ColorFormat.stableFlag;
			return LongComparator.equal(ambientColor, shadowGraphicsLayerElement.ambientColor) && LongComparator.equal(spotColor, shadowGraphicsLayerElement.spotColor);
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// Shape and elevation are mixed first, then clip, ambientColor and spotColor are combined
		// in that order.
		int hash = BoolHash.combine((shape.hashCode() + (Float.hashCode(3.0F) * 31)) * 31, 31, clip);
		int stableFlag = ColorFormat.stableFlag;
		int combined = HashUtil.combine(hash, 31, ambientColor);
		return Long.hashCode(spotColor) + combined;
	}

	public ShadowGraphicsLayerElement(RequestFactory2 shape, boolean clip, long ambientColor, long spotColor) {
		this.shape = shape;
		this.clip = clip;
		this.ambientColor = ambientColor;
		this.spotColor = spotColor;
	}

	@Override
	public final String toString() {
		String elevationText = Dp.debugString(3.0F);
		String ambientText = ColorFormat.format(ambientColor);
		String spotText = ColorFormat.format(spotColor);
		return HashUtil.appendAndBuild(new StringBuilder("ShadowGraphicsLayerElement(elevation=").append(elevationText).append(", shape=").append(shape)
				.append(", clip=").append(clip).append(", ambientColor=").append(ambientText).append(", spotColor="), spotText, ")");
	}

	@Override
	public final void updateNode(Node node) {
		LayerBlockNode layerNode = (LayerBlockNode) node;
		// The block is replaced even on a detached node; only an attached node has it pushed on at
		// once.
		Consumer2 consumer2 = (Consumer2) (layerNode.layerBlock = new Consumer2(14, this));
		if (layerNode.node.isAttached) {
			LayerCoordinator coordinator = NodeUtils.requireCoordinator(layerNode, 2).wrapped;
			// With no wrapped coordinator nothing is pushed, and only the stored block changes.
			if (coordinator != null) {
				coordinator.updateLayerBlock(consumer2, true);
			}
		}
	}
}
