/*
 * Replaces the car list and the current car together from the car ids in a reply.
 */
package com.nortetra.manager;

import com.nortetra.pojo.UserCar;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/**
 * The player's cars and the one in use, as the server last sent them.
 */
public class UserCarManager {
	private static final UserCarManager instance = new UserCarManager();

	private List<UserCar> userCarList = new ArrayList<UserCar>();
	private UserCar curUserCar;

	public static UserCarManager getInstance() {
		return instance;
	}

	public List<UserCar> getUserCarList() {
		return userCarList;
	}

	public UserCar getCurUserCar() {
		return curUserCar;
	}

	public void setCars(JSONArray carIds, int curCarId) {
		List<UserCar> cars = new ArrayList<UserCar>();
		UserCar current = null;
		for (int i = 0; carIds != null && i < carIds.length(); i++) {
			UserCar car = new UserCar(carIds.optInt(i));
			cars.add(car);
			if (car.getCarId() == curCarId) {
				current = car;
			}
		}
		// The list is fully built in a local variable before it replaces the field. With no array,
		// or no id equal to curCarId, the current car is null; when ids repeat, the last match
		// wins.
		userCarList = cars;
		curUserCar = current;
	}
}
