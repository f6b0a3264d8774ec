/*
 * Holds a person's first name, name and maiden name as strings from JSON; PhoneBookEntry keeps one
 * under its "person" key.
 */
package ch.local.android.model.resultlist;

import com.google.gson.annotations.SerializedName;

public class Person {
	@SerializedName("first_name")
	public String firstName;
	@SerializedName("name")
	public String name;
	@SerializedName("maiden_name")
	public String maidenName;

	public String getFirstName() {
		return firstName;
	}

	public String getMaidenName() {
		return maidenName;
	}

	public String getName() {
		return name;
	}

	@Override
	public String toString() {
		return "Person{" +
				"firstName='" + firstName + '\'' +
				", name='" + name + '\'' +
				", maidenName='" + maidenName + '\'' +
				'}';
	}
}
