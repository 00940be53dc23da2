package ralvoto;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

/**
* SchuifInvoerVariabele is een InvoerVar-object dat gestuurd wordt door
* drie soorten componenten:
* 1. een Slider-object 2. een NumOnlyField-object 3. twee getal-labels
* die de onder- en boven- grens aangeven zodat de slider goed geijkt
* wordt
*/
public class SchuifInvoerVariabele extends InvoerVar
       implements MouseListener,MouseMotionListener{
        
	// component-object dat tekstuele invoer van een cijfer toelaat 
	private NumOnlyField wtekst;
	
	// component-object dat een klikbare schuif toont 
	private Slider wschuif;
	
	// label voor de variabele-naam
	private Label lgh;
	
	// label voor de minimum-waarde 
	private Label lmin;
	
	// label voor de maximum-waarde
	private Label lmax;
        
    public void zetInvoerUit(){
            enabled = false;
            wtekst.setEnabled(false);

            wschuif.setEnabled(false);

            repaint();
    }

/*
 * methoden voor het afhandelen van muis-gebeurtenissen
 */
        
    public void mouseClicked(MouseEvent e){}            
    public void mousePressed(MouseEvent e){processSliderChange(e.getX());}

    public void mouseDragged(MouseEvent e){processSliderChange(e.getX());}

    public SchuifInvoerVariabele(String nm, int mn, int mx, int w){
    	minw=mn;
    	maxw=mx;
    	waarde=w;
    	initw=w;
    	naam=nm;
    	GridBagLayout gridbag=new GridBagLayout();
    	GridBagConstraints c=new GridBagConstraints();
    	setLayout(gridbag);
    	c.gridwidth=GridBagConstraints.REMAINDER;
    	c.anchor=GridBagConstraints.WEST; 
        lgh = new Label(naam);
        gridbag.setConstraints(lgh,c);
        add(lgh);
        c.gridwidth=1;
    	c.anchor=GridBagConstraints.WEST; 
    		lmin = new Label(String.valueOf(minw));
	    	gridbag.setConstraints(lmin,c);
	    	add(lmin);
	    	c.gridwidth=GridBagConstraints.REMAINDER;
	    	c.anchor=GridBagConstraints.EAST;
	    	lmax = new Label(String.valueOf(maxw));
	    	gridbag.setConstraints(lmax, c);
	    	add(lmax);
	    	c.gridwidth=GridBagConstraints.REMAINDER;
	    	c.anchor=GridBagConstraints.WEST;
	    	c.fill=GridBagConstraints.HORIZONTAL;
	    	// Add the Component to the display	
	    		wschuif=new Slider(valToPos(waarde));
	    		wschuif.addMouseListener(this);
			wschuif.addMouseMotionListener(this);
	    		gridbag.setConstraints(wschuif,c);
	    		add(wschuif);
	    	c.gridwidth=1;
	    	// Add padding at top
    		c.insets=new Insets(5,0,0,0);
	    	c.anchor=GridBagConstraints.WEST; 
	    	c.fill=GridBagConstraints.NONE;
	    		// Created last because it receives this as its owner and reports typed numbers
	    		// through numberTyped.
	    		wtekst=new NumOnlyField(minw,maxw,waarde,this);
		    	wtekst.setEnabled(true);
	    		gridbag.setConstraints(wtekst,c);
	    		add(wtekst);
	}
        
    public void mouseReleased(MouseEvent e){}
    public void mouseMoved(MouseEvent e){}
        
    public void zetInvoerAan(){
         enabled = true;
         wtekst.setEnabled(true);
         wschuif.setEnabled(true);
         repaint();
    }
        
	public void numberTyped(int w){
		// Stores the typed value without clamping; the range is passed to the NumOnlyField at
		// construction.
		waarde=w;
		wschuif.setSlide(valToPos(waarde));
		baas.schuifInvoerVarActie(this);
	}
	
	private void processSliderChange(int mousepos){
		 // Mouse positions outside the slider give values below 0 or above 1, hence the clamping
		 // to the ends.
		 double relpos=wschuif.getPos(mousepos);
		 if (relpos<0) relpos=0d;
		 if (relpos>1) relpos=1d;
		 // Maps the clamped relative position onto the range and rounds, e.g. minw 0, maxw 10,
		 // relpos 0.46 gives 5.
		 waarde=(int)Math.round(minw+relpos*(maxw-minw));
		 // Snaps the slider to the rounded value so the knob matches the integer shown, not the
		 // raw mouse position.
		 wschuif.setSlide(valToPos(waarde));
		 wtekst.setValue(waarde);
		 // Notifies the applet only after waarde, slider and text field agree; baas must be set
		 // through zetBaas first or this throws.
		 baas.schuifInvoerVarActie(this);
	}
		
	public void mouseEntered(MouseEvent e){}
	public void mouseExited(MouseEvent e){}
	
	// zet een waarde om naar een relatieve schuifpositie (0 bij minw, 1 bij maxw)
	private double valToPos(int val){
		// Divides by maxw-minw, so minw equal to maxw gives a non-finite position; e.g. range
		// 0..10, value 5 gives 0.5.
		return ((double)val-minw)/(maxw-minw);
	}
	
	/**
	 * Clamps to minw..maxw but, unlike numberTyped and slider changes, does not notify the applet.
	 */
	public void zetWaarde(int newval) {
		if (newval>maxw) {waarde=maxw;}
		else if (newval<minw) {waarde=minw;}
		else {waarde=newval;}
		
		wtekst.setValue(waarde);
		wschuif.setSlide(valToPos(waarde));
	}
}
