// Stand-in for jPCT-AE's Object3D: an object that can be copied and built; it has no mesh.
package com.threed.jpct;

public class Object3D {
	private boolean built;

	public Object3D(Object3D source) {
		this(source, false);
	}

	/**
	 * reuseMesh is ignored here; in jPCT-AE, true makes the copy share the source's mesh.
	 */
	public Object3D(Object3D source, boolean reuseMesh) {
		if (source != null) {
			built = source.built;
		}
	}

	public void build() {
		built = true;
	}
}
