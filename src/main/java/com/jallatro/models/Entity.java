package com.jallatro.models;

import com.threed.jpct.World;

/**
 * Contract for objects that join a jPCT World and move forward or backward.
 */
public abstract interface Entity
{
	public abstract void addToWorld(World paramWorld);

	public abstract void moveBackward();

	public abstract void moveForward();
}
