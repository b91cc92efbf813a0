/*
 * A car known only by its id, as UserCarManager builds it from a reply.
 */
package com.nortetra.pojo;

public class UserCar {
	private final int carId;

	public UserCar(int carId) {
		this.carId = carId;
	}

	public int getCarId() {
		return carId;
	}
}
