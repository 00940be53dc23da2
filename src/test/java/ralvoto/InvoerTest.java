/*
 * Tests both input variables with real components. A slider press or drag and Enter in the field
 * set the value and report it to the applet's schuif or invoer hook. Out-of-range or unparsable
 * text puts back the shown value and reports nothing. The verlaag and verhoog methods are expected
 * to clamp the value without reporting.
 */
package ralvoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.Arrays;
import org.junit.Test;

public class InvoerTest {
	// de linkerkant van de knop, zoals de schuif hem tekent
	private static int knop(Slider s) {
		// Paints the slider into an image and scans row 0 to the right for the first blue pixel.
		// paint fills the knob from round(pos * track length), so this is the knob's left edge.
		BufferedImage b = new BufferedImage(s.getWidth(), s.getHeight(), BufferedImage.TYPE_INT_RGB);
		s.paint(b.getGraphics());
		int x = 0;
		while (b.getRGB(x, 0) != Color.blue.getRGB()) x++;
		return x;
	}

	private static void typ(NumOnlyField veld, String tekst) {
		veld.setText(tekst);
		veld.dispatchEvent(new ActionEvent(veld, ActionEvent.ACTION_PERFORMED, tekst));
	}

	@Test
	public void schuifEnVeldZettenDeWaarde() {
		SchuifInvoerVariabele v = new SchuifInvoerVariabele("v", 0, 100, 50);
		ProefApplet a = ProefApplet.start(p -> p.maakZichtbaar(v));
		Slider s = (Slider) v.getComponent(3);
		NumOnlyField veld = (NumOnlyField) v.getComponent(4);
		// The track length is the width minus twice RAND (5). A press at 5 + baan/4 gives getPos
		// 0.25, and on the range 0..100 the test expects the value 25.
		int baan = s.getWidth() - 10;
		s.dispatchEvent(new MouseEvent(s, MouseEvent.MOUSE_PRESSED, 0, 0, 5 + baan / 4, 5, 1, false));
		assertEquals("25", veld.getText());
		// Drags far past either end are expected to clamp the value to 0 and to 100.
		s.dispatchEvent(new MouseEvent(s, MouseEvent.MOUSE_DRAGGED, 0, 0, -50, 5, 1, false));
		s.dispatchEvent(new MouseEvent(s, MouseEvent.MOUSE_DRAGGED, 0, 0, s.getWidth() + 50, 5, 1, false));
		typ(veld, "70");
		assertEquals(70, v.geefWaarde());
		// After 70 is typed, the knob is expected at round(baan * 0.7), the same rounding paint
		// uses.
		assertEquals(Math.round(baan * 0.7), knop(s));
		// 170 is outside 0..100 and "" fails parseInt. In both cases NumOnlyField restores its
		// last value, 70, and does not call the owner, which is why haken gets no entry.
		typ(veld, "170");
		typ(veld, "");
		assertEquals("70", veld.getText());
		assertEquals(Arrays.asList("schuif 25", "schuif 0", "schuif 100", "schuif 70"), a.haken);
		// Lowering by 500 from 70 is expected to stop at 0, update the field and add nothing to
		// haken.
		v.verlaagWaarde(500);
		assertEquals(0, v.geefWaarde());
		assertEquals("0", veld.getText());
		assertEquals(4, a.haken.size());
	}

	@Test
	public void invoerVariabeleMeldtEnVeldNeemtAlleenCijfers() {
		// The range -5..5 has a negative minimum, so the key filter lets '-' through.
		InvoerVariabele v = new InvoerVariabele("n", -5, 5, 0);
		ProefApplet a = ProefApplet.start(p -> p.maakZichtbaar(v));
		NumOnlyField veld = (NumOnlyField) v.getComponent(1);
		typ(veld, "-3");
		assertEquals(Arrays.asList("invoer -3"), a.haken);
		// Raising by 20 from -3 is expected to clamp at the maximum 5.
		v.verhoogWaarde(20);
		assertEquals(5, v.geefWaarde());
		KeyEvent letter = new KeyEvent(veld, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, 'a');
		KeyEvent min = new KeyEvent(veld, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, '-');
		// Calls the key listeners directly instead of typing. A letter is consumed, but with min
		// -5 the minus sign is kept.
		for (KeyListener k : veld.getKeyListeners()) {
			k.keyTyped(letter);
			k.keyTyped(min);
		}
		assertTrue(letter.isConsumed());
		assertFalse(min.isConsumed());
	}
}
