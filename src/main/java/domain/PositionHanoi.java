package domain;

/**
 * The three towers, numbered 1 to 3 from left to right.
 */
public enum PositionHanoi {
	LEFT("Left", 1), MIDDLE("Middle", 2), RIGHT("Right", 3);

	private String name;
	private int number;

	private PositionHanoi(String name, int number) {
		this.name = name;
		this.number = number;
	}

	public String getName() {
		return name;
	}

	public int getNumber() {
		return number;
	}
}
