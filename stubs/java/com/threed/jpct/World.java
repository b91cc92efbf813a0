// Stand-in for jPCT-AE's World: holds the objects added to the scene.
package com.threed.jpct;

import java.util.ArrayList;
import java.util.List;

public class World {
	private final List<Object3D> objects = new ArrayList<Object3D>();

	/**
	 * Gives this world's list index; jPCT-AE's addObject gives the object's ID.
	 */
	public int addObject(Object3D obj) {
		objects.add(obj);
		return objects.size() - 1;
	}
}
