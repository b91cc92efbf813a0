/*
 * Contract for objects that join a jPCT World and move.
 */
package com.jallatro.models;

import com.threed.jpct.World;

public interface Entity
{
	void addToWorld(World world);

	void moveBackward();

	void moveForward();
}
