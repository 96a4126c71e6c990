/*
 * Solves the towers puzzle recursively from left to right and reports to a client. The constructor
 * calls startEvent, then emits each single-stone move in order through bewegungEvent with a
 * running move number, then calls finishEvent. main runs this with a Spielfeld that fills in stone
 * data and prints each move.
 */
package domain;

public class Hanoi {
	private int zug = 0;
	private I_HanoiClient client;
	
	/**
	 * Expects the height as the first argument; a missing or non-integer argument throws.
	 */
	public static void main(String[] args) {
		int hoehe = Integer.parseInt(args[0]);
		I_HanoiClient client = new I_HanoiClient() {
			public void startEvent(int hoehe) {}
			public void bewegungEvent(Bewegung bewegung) {
				bewegung.log(System.out);
			}
			public void finishEvent() {}
		};
		new Hanoi(hoehe, new Spielfeld(client));
	}

	public Hanoi(int hoehe, I_HanoiClient client) {
		this.client = client;
		client.startEvent(hoehe);
		bewegeTurm(hoehe, PositionHanoi.LEFT, PositionHanoi.RIGHT);
		client.finishEvent();
				
	}
	
	/**
	 * Moves hoehe-1 stones to the spare position, the largest stone to the target, then the
	 * hoehe-1 stones on top of it; height n gives 2^n - 1 moves, so 3 gives 7.
	 */
	public void bewegeTurm(Integer hoehe, PositionHanoi start, PositionHanoi end) {
		if (hoehe == 1)
			bewegeStein(start,end);
		else {
			PositionHanoi zwischen = getZwischenposition(start, end);
			bewegeTurm(hoehe - 1, start, zwischen);
			bewegeStein(start, end);
			bewegeTurm(hoehe - 1, zwischen, end);
		}
	}
	
	
	
	private void bewegeStein(PositionHanoi start, PositionHanoi end) {
		// Incremented before use, so moves are numbered from 1.
		++zug;
		Bewegung bewegung = new Bewegung(zug, start,end);
		client.bewegungEvent(bewegung);
	}
	/**
	 * Returns the third position, the one that is neither start nor end, matching names
	 * case-insensitively; returns null when start equals end.
	 */
	private PositionHanoi getZwischenposition(PositionHanoi start, PositionHanoi end) {
		if (start.getName().equalsIgnoreCase("Left") && end.getName().equalsIgnoreCase("Middle"))
			return PositionHanoi.RIGHT;
		if (start.getName().equalsIgnoreCase("Left") && end.getName().equalsIgnoreCase("Right"))
			return PositionHanoi.MIDDLE;
		if (start.getName().equalsIgnoreCase("Middle") && end.getName().equalsIgnoreCase("Left"))
			return PositionHanoi.RIGHT;
		if (start.getName().equalsIgnoreCase("Middle") && end.getName().equalsIgnoreCase("Right"))
			return PositionHanoi.LEFT;
		if (start.getName().equalsIgnoreCase("Right") && end.getName().equalsIgnoreCase("Left"))
			return PositionHanoi.MIDDLE;
		if (start.getName().equalsIgnoreCase("Right") && end.getName().equalsIgnoreCase("Middle"))
			return PositionHanoi.LEFT;		
		return null;
	}
	

}
