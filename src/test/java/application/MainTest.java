/*
 * Runs Main with no arguments while System.out is redirected into a buffer, and checks that the
 * only printed text is the usage message asking for the left tower's height.
 */
package application;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

public class MainTest {

	@Test
	public void ohneArgumentWirdNurDieAnleitungGedruckt() {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream original = System.out;
		System.setOut(new PrintStream(out, true));
		try {
			Main.main(new String[0]);
		} finally {
			// Restoring in finally keeps later tests printing to the console even if main throws.
			System.setOut(original);
		}
		assertEquals("Erwarte genau ein Argument. Die Hoehe des linken Turms als Integerwert",
				out.toString().trim());
	}
}
