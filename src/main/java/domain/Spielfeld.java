package domain;

/**
 * Bildet das Model fuer die Anwendung Hanoi
 * Der Spielstand wird immer abhaengig von den Bewegungen fortgeschrieben
 * 
 *
 */
public class Spielfeld implements I_HanoiClient {
	private Turm leftTurm;
	private Turm middleTurm;
	private Turm rightTurm;
	/**
	 * Receives every event after this model has been updated.
	 */
	private I_HanoiClient client;

	
	/**
	 * Setzt die Startbelegung in die Tuerme
	 */
	@Override
	public void startEvent(int hoehe) {
		// All stones start on the left tower with width 1 on top and hoehe at the bottom; the
		// other towers start empty.
		leftTurm = new Turm(1, hoehe);
		middleTurm = new Turm(0);
		rightTurm = new Turm(0);
		client.startEvent(hoehe);
	}
	
	public Spielfeld(I_HanoiClient client) {
		this.client = client;
	}

	/**
	 * Schreibt fuer jede Bewegung den Spielstand fort
	 * Verarbeitung:
	 *   1) Der Stein aus dem Ausgangsturm wird geholt
	 *   2) Der Stein wird auf dem Zielturm gelegt
	 *   3) Bewegungs-Daten werden um die relevanten Daten angereichert.
	 *      (setzen der Hoehe)
	 *   4) Bewegungs-Daten werden an den Client weitergereicht
	 */
	@Override
	public void bewegungEvent(Bewegung bewegung) {
		// The width must be set before forwarding so the client sees an enriched move; the client
		// call stays last.
		Stein stein = holeStein(bewegung);
		bewegung.setBreiteStein(stein.getBreite());
		legeStein(bewegung, stein);
		client.bewegungEvent(bewegung);
	}
	
	/**
	 * Holt den Stein von der Startposition
	 */
	private Stein holeStein(Bewegung bewegung) {
		PositionHanoi startPos = bewegung.getStart();
		Stein stein = null;
		// Compared by identity, so the start must be one of the three constants; otherwise stein
		// stays null and getBreite() throws.
		if (startPos == PositionHanoi.LEFT ) {
			// Height is taken before pop, so it includes the moved stone: moving from a tower of 3
			// onto an empty one gives start 3, end 1.
			bewegung.setHoeheStart(leftTurm.getSteine().size());
			stein = leftTurm.pop();
		}
		if (startPos == PositionHanoi.MIDDLE ) {
			bewegung.setHoeheStart(middleTurm.getSteine().size());
			stein = middleTurm.pop();
		}
		if (startPos == PositionHanoi.RIGHT ) {
			bewegung.setHoeheStart(rightTurm.getSteine().size());
			stein = rightTurm.pop();
		}
		return stein;
	}

	/**
	 * Legt einen Stein in der Endposition ab
	 * @param bewegung
	 * @param stein
	 */
	private Stein legeStein(Bewegung bewegung, Stein stein) {
		PositionHanoi endPos = bewegung.getEnd();
		int breite = 0;
		if (endPos == PositionHanoi.LEFT ) {
			leftTurm.push(stein);
			bewegung.setHoeheEnd(leftTurm.getSteine().size());
		}
		if (endPos == PositionHanoi.MIDDLE ) {
			middleTurm.push(stein);
			bewegung.setHoeheEnd(middleTurm.getSteine().size());
		}
		if (endPos == PositionHanoi.RIGHT ) {
			rightTurm.push(stein);
			bewegung.setHoeheEnd(rightTurm.getSteine().size());

		}
		
		return stein;
	}
	
	/**
	 * Leitet das Ereignis nur weiter, es wird weiter nichts gemacht
	 */
	@Override
	public void finishEvent() {
		client.finishEvent();
	}

}
