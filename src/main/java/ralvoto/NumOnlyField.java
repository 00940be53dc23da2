package ralvoto;

import java.awt.TextField;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * klasse-encapsulatie van een tekstveld dat alleen gehele getallen aanneemt;
 * Enter met een getal binnen min..max meldt het aan de eigenaar
 */
class NumOnlyField extends TextField {
	private final int min, max;

	// de laatst getoonde waarde
	private int waarde;

	NumOnlyField(int min, int max, int waarde, InvoerVar eigenaar) {
		// The field is wide enough for the longer of min and max as text: -20..20 gives 3 columns.
		super(String.valueOf(waarde), Math.max(String.valueOf(min).length(), String.valueOf(max).length()));
		this.min = min;
		this.max = max;
		this.waarde = waarde;
		addKeyListener(new KeyAdapter() {
			public void keyTyped(KeyEvent e) {
				char t = e.getKeyChar();
				// Digits and control keys such as backspace pass. A minus sign passes only when
				// min is negative; every other key is swallowed.
				if (!Character.isDigit(t) && !Character.isISOControl(t) && !(t == '-' && min < 0)) e.consume();
			}
		});
		addActionListener(e -> {
			try {
				int n = Integer.parseInt(getText().trim());
				if (n >= min && n <= max) {
					this.waarde = n;
					eigenaar.numberTyped(n);
					return;
				}
			} catch (NumberFormatException fout) {
				// geen geheel getal: de laatste waarde terug
			}
			// Text out of range or not a number restores the last value, and the owner is not
			// notified.
			setText(String.valueOf(this.waarde));
		});
	}

	void setValue(int w) {
		waarde = w;
		setText(String.valueOf(w));
	}
}
