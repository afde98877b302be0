// Stand-in for AdColony 2.x's AdColonyV4VCReward (obfuscated name): success, reward name and amount.
package com.jirbo.adcolony;

public final class ax {
	private final boolean success;
	private final String name;
	private final int amount;

	ax(boolean success, String name, int amount) {
		this.success = success;
		this.name = name;
		this.amount = amount;
	}

	public boolean a() {
		return success;
	}

	public String b() {
		return name;
	}

	public int c() {
		return amount;
	}
}
