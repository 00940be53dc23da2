package ralvoto;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Panel;

/**
 * klasse-encapsulatie van het regel-paneel: toont de invoer-variabelen onder
 * elkaar
 */
class Regelaar extends Panel {
	private final TekenApplet3D baas;

	Regelaar(TekenApplet3D baas) {
		this.baas = baas;
		setLayout(new GridBagLayout());
	}

	/**
	 * methode maakZichtbaar(): voegt c onder de vorige componenten toe
	 */
	void maakZichtbaar(Component c) {
		// An InvoerVar gets its baas before it is shown, because its actions call the baas.
		if (c instanceof InvoerVar) ((InvoerVar) c).zetBaas(baas);
		GridBagConstraints plaats = new GridBagConstraints();
		// gridx 0 with the default relative gridy puts each component in a new row below the
		// previous one.
		plaats.gridx = 0;
		add(c, plaats);
		// The applet is laid out again so that the added component actually appears.
		baas.validate();
	}
}
