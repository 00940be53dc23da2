package ralvoto;

import java.awt.Label;

/**
 * InvoerVariabele is een InvoerVar-object met een naam-label en een
 * NumOnlyField-object
 */
public class InvoerVariabele extends InvoerVar {
	private final NumOnlyField wtekst;

	public InvoerVariabele(String nm, int mn, int mx, int w) {
		naam = nm;
		minw = mn;
		maxw = mx;
		waarde = w;
		// initw keeps the starting value, apart from waarde, which changes.
		initw = w;
		add(new Label(naam));
		wtekst = new NumOnlyField(minw, maxw, waarde, this);
		add(wtekst);
	}

	public void zetInvoerUit() {
		enabled = false;
		wtekst.setEnabled(false);
	}

	public void zetInvoerAan() {
		enabled = true;
		wtekst.setEnabled(true);
	}

	/**
	 * Called by the field after Enter, with a value already within minw..maxw. Unlike zetWaarde(),
	 * this notifies the applet.
	 */
	void numberTyped(int w) {
		waarde = w;
		baas.invoerVarActie(this);
	}

	/**
	 * houdt de waarde binnen minw..maxw en toont haar, zonder de applet te melden
	 */
	public void zetWaarde(int newval) {
		waarde = Math.max(minw, Math.min(maxw, newval));
		wtekst.setValue(waarde);
	}
}
