package ralvoto;

import java.awt.Panel;

/**
 * klasse-encapsulatie van een invoer-variabele, d.i. een variabele waarvan
 * de waarde door de gebruiker kan worden ingevuld
 */
public abstract class InvoerVar extends Panel {
	
	// de huidige waarde van de invoer-variabele
	protected int waarde;
	
	// de initiële waarde
	protected int initw;
	
	// de minimum-waarde
	protected int minw;
	
	// de maximum-waarde
	protected int maxw;
	
	// de getoonde naam
	protected String naam;
	
	// het bestuurlijke applet-object
	protected TekenApplet3D baas;
	
	// true als het invoer-object beschikbaar is
	protected boolean enabled=true;
	
	/**
	 * methode, waarmee een InvoerVar-object uit-geschakeld kan worden
	 * 
	 */
	public abstract void zetInvoerUit();
	
	/**
	 * methode, waarmee een InvoerVar-object aan-geschakeld kan worden
	 * 
	 */
	public abstract void zetInvoerAan();
	
	/**
	 * methode om de huidige waarde te lezen
	 * 
	 */
	public int geefWaarde(){
		return waarde;
	}
	
	/**
	 * abstracte methode voor afhandeling nieuwe waarde
	 * 
	 */
	abstract void numberTyped(int w);
	/**
	 * methode verhoogWaarde() voor verhoging van de waarde van een InvoerVar-variabele
	 * 
	 */
	public void verhoogWaarde(int d){
		// Goes through zetWaarde, so an increment past maxw is clamped by the subclass, not stored
		// as is; no check is done here.
		zetWaarde(waarde+d);
	}
	
	/**
	 * methode verlaagWaarde() voor verlaging van de waarde van een InvoerVar-variabele
	 * 
	 */
	public void verlaagWaarde(int d){
		zetWaarde(waarde-d);
	}
	
	/**
	 * methode die de aan-sturende baas instelt
	 * 
	 */
	void zetBaas(TekenApplet3D ta){
		baas=ta;
	}
	/**
	 * Implementations must keep waarde within minw..maxw and update the shown components;
	 * verhoogWaarde and verlaagWaarde rely on this.
	 */
	public abstract void zetWaarde(int newval);
	
	/**
	 * methode, waarmee een InvoerVar-object aan- of uit-geschakeld kan worden
	 * 
	 */
	public void setEnabled(boolean b){
		// Overrides the AWT setEnabled and does not call super, so the panel's own enabled state
		// is left unchanged; only the subclass hooks run.
		if (b) zetInvoerAan(); else zetInvoerUit();
	}
}
