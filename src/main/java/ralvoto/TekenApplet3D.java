package ralvoto;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Polygon;

/**
 * klasse-encapsulatie van driedimensionale logoteken-applet
 */
public class TekenApplet3D extends Applet{
	// een regelaar-object
	private Regelaar rg;
	
	// een tekenblad-object: paneel 
	public Tekenblad3D tb;
	
	// een animatie-beheerder-object
	private AnimatieBeheerder ab;
	
	// een muis-beheerder-object
	private MuisBeheerder mb;

	/**
	 * methode stop(): indien nog animatie loopt, wordt deze onderbroken
	 * 
	 */
public void stop(){
	if (animatieLopend()){
		onderbreekAnimatie();
	}
}

	public void achtergrondkleur(String kl){
		tb.achtergrondkleur(kl);
	}
	
	public void achtergrondkleur(int r,int g,int b){
		tb.achtergrondkleur(r,g,b);
	}
	  
	public void pauze(int millisec){
		ab.pauze(millisec);
	} 
	
	public void onderbreekAnimatie(){
		ab.onderbreekAnimatie();
	}
	
	public void muisSleepActie(){}
	
	/**
	 * methode xdraai(): draai het tekenvlak rond de x-as
	 * 
	 */
	  public void xdraai(double dh){
		tb.mat.xdraai(dh);
	}
	/**
	 * methode zdraai(): draai het tekenvlak rond de z-as
	 * 
	 */
	  public void zdraai(double dh){
		  tb.mat.zdraai(dh);
	  }
	  
	  public int geefX(){
		// mb exists only after maakMuisActieMogelijk; the mouse getters throw NullPointerException
		// if it was never called.
		return mb.geefX();
	}
	  

	  /**
	   * methode maakMuisActieMogelijk(): maakt direct ingrijpen met de muis
	   * mogelijk
	   * 
	   */
	  public void maakMuisActieMogelijk(){
		  // Registers on the drawing panel, not the applet, so only clicks and drags on the
		  // drawing are reported.
		  mb = new MuisBeheerder(this);
		tb.addMouseListener(mb);
		tb.addMouseMotionListener(mb);
	}
	  
public void links(double dh){
	      tb.mat.zdraai(dh);
	}	  
	  public void maakZichtbaar(Component c){
			rg.maakZichtbaar(c);
		}

	  public void animatie(){}; 
	  
	/**
	 * methode geefVlak(): geeft vlak, waarop wordt getekend
	 * 
	 */
	  public Polygon geefVlak(){
		return tb.geefVlak();
	}
	  
	public int geefSleepdx(){
		return mb.geefSleepdx();
	}
	  
	/**
	 * methode maakAnimatieMogelijk(): maakt een beheer-paneel voor animatie
	 * 
	 */
	  public void maakAnimatieMogelijk(){
	  		ab = new AnimatieBeheerder(this);
			// The applet gets a BorderLayout in init before initialiseer runs, so NORTH is valid
			// when this is called from there.
			add(ab, BorderLayout.NORTH);
	}  
	
	public int geefSleepdy(){
		return mb.geefSleepdy();
	}
	  
	/**
	 * methode schaal() voor een schaal-verandering
	 * 
	 */
	  public void schaal(double s){
		  tb.mat.schaal(s);
	}  
	  
	public int geefDrukx(){
		return mb.geefDrukx();
	}  
	  
	  public void rechts(double dh){
		      // Right turn is a left turn with the opposite angle, both about the z-axis.
		      tb.mat.zdraai(-dh);
	}	  
	  
	public int geefDruky(){
		return mb.geefDruky();
	}  
		
	/**
	 * methode stap() voor het geven van een i.h.a. driedimensionale stap.
	 * Merk op: stap(dx,dy) wordt vertaald als stap(dx,dy,0).
	 * 
	 */
public void stap(double dx, double dy, double dz){
        // Screen y and z point the other way from the drawing's y and z, so both are negated;
        // stap(dx,dy) passes z as 0.
        tb.naarVolgendPunt(dx,-dy,-dz);
}

public void stap(double dx, double dy){
        tb.naarVolgendPunt(dx,-dy,0d);
}
public void vooruit(double dy){
        tb.naarVolgendPunt(0d,-dy,0d);
}

    public void penAan(){
       tb.penAan();
    }
    
public void stapx(double dx){
        tb.naarVolgendPunt(dx,0d,0d);
}

    public void penAan(String kl){
       tb.penAan(kl);
    }
	
    public void penAan(int r,int g, int b){
    	tb.penAan(r,g,b);
    }
    
    
      /**
       * methode vulAan() als spiegel van vulUit()
       * 
       */
    public void vulAan(){
       tb.vulAan();
    }
    
    public boolean animatieLopend(){
    	if (ab!=null) {
    		// ab is only created by maakAnimatieMogelijk, so without it no animation can be
    		// running.
    		return ab.animatieLopend();
    	} else return false;    	
    }
    
     public void vulAan(String kl){
       tb.vulAan(kl);
    }
     
     public void vulAan(int r,int g, int b){
       tb.vulAan(r,g,b);
    }
     
     public void invoerVarActie(InvoerVariabele iv){}
    
public void stapy(double dy){
        tb.naarVolgendPunt(0d,-dy,0d);
}

    public void ydraai(double dh){
	      tb.mat.ydraai(dh);
	}	

    public void tekenOpnieuw(){
       	tb.tekenOpnieuw();
	}	

    public void tekenprogramma(){}
    
public void stapz(double dz){
        tb.naarVolgendPunt(0d,0d,-dz);
}

	public void initialiseer(){}
	
	public void init(){
		tb = new Tekenblad3D(this);
		rg=new Regelaar(this);
		setLayout(new BorderLayout(0, 0));
		// Subclass hook runs after tb and rg exist, so it may call drawing, animation or mouse
		// setup methods that use them.
		this.initialiseer();
		add(tb, BorderLayout.CENTER);
		add(rg, BorderLayout.EAST);	
		// Only links the mouse handler to the animation manager when initialiseer enabled both;
		// the order of those two calls inside initialiseer does not matter.
		if (mb!=null && ab!=null) {mb.meldAnimatieBeheerder(ab);}
}
	
	public int geefY(){
		return mb.geefY();
	}
   		
	  /**
	  * methode beginAnimatie voor initiatie van de animatie
	  * 
	  */
	  public void beginAnimatie(){
		  // Requires maakAnimatieMogelijk to have been called; ab is null otherwise.
		  ab.beginAnimatie();
	  }
	  
	  /**
	   * methode penUit() voor het stoppen met tekenen
	   * 
	   */
    public void penUit(){
       tb.penUit();
    }
    
	  /**
	   * methode vulUit(): zet de vul-modus uit
	   * 
	   */
    public void vulUit(){
    tb.vulUit();
    }
    
    public void muisDrukActie(){}

    public void muisLosActie(){}
	
	  /**
	   * methode tekenErbij(): de lijn wordt weer getekend
	   * 
	   */
    public void tekenErbij(){
    tb.tekenErbij();
    }
       
    public void schuifInvoerVarActie(SchuifInvoerVariabele iv){}
	
}
