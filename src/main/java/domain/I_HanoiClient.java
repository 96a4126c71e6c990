package domain;

/**
 * 
 * Interface fuer die Clients des Hanoi Algorithmus
 * Die Clients koennen mit diesen Ereignissen den Spielstand fortschreiben
 *
 */
public interface I_HanoiClient {
	/**
	 * Wird am Anfang aufgerufen.
	 * @param hoehe: Die Hoehe des Turms
	 */
	public void startEvent(int hoehe);
	
	/**
	 * Wird aufgerufen bei jeder Bewegung
	 * @param bewegung Beschreibung der Bewegung
	 */
	public void bewegungEvent(Bewegung bewegung);
	
	/**
	 * Wird aufgerufen am Ende
	 */
	public void finishEvent();
}
