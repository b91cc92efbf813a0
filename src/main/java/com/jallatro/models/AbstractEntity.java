/*
 * Base for jPCT objects built from another Object3D: it adds itself to a World, and its move
 * methods do nothing until a subclass overrides them.
 */
package com.jallatro.models;

import com.threed.jpct.Object3D;
import com.threed.jpct.World;

public abstract class AbstractEntity extends Object3D
	implements Entity
{
	protected float speed = 0.0F;

	public AbstractEntity(Object3D object3D)
	{
		super(object3D);
	}

	public AbstractEntity(Object3D object3D, boolean flag)
	{
		super(object3D, flag);
	}
	
	public void addToWorld(World world)
	{
		world.addObject(this);
	}

	public void build()
	{
		super.build();
	}
	
	public void moveBackward()
	{
	}
	
	public void moveForward()
	{
	}
}
