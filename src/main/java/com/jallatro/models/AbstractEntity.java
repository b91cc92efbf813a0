package com.jallatro.models;

import com.threed.jpct.Object3D;
import com.threed.jpct.World;

/**
 * Base for jPCT game objects. The move methods do nothing until a subclass overrides them.
 */
public abstract class AbstractEntity extends Object3D
	implements Entity
{
	protected float speed = 0.0F;

	public AbstractEntity(Object3D paramObject3D)
	{
		super(paramObject3D);
	}

	public AbstractEntity(Object3D paramObject3D, boolean flag)
	{
		super(paramObject3D, flag);
	}
	
	public void addToWorld(World paramWorld)
	{
		paramWorld.addObject(this);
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
