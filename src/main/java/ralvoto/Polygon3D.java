package ralvoto;

import java.awt.Color;
import java.awt.Polygon;

/**
* klasse-encapsulatie voor 3D-polygoon voor uitvul-methode.
*/
class Polygon3D{
       /**
        * om initieel op te vullen Polygon-object.
        */
       public Polygon pol;
       
       /**
        * Vector loodrecht op het vlak, waarin het polygoon is gegeven.
        */
       public Punt3D normaal;
       
       /**
        * gemiddelde z-waarde van de punten van het polygoon 
        */
       public double gemz;
       
       /**
        * de vulkleur van het polygoon, eventueel aangepast op verlichting
        */
       public Color vulkleur;
       
       /**
        * de lijnkleur van het polygoon
        */
       public Color lijnkleur;
       
       /**
        * geeft aan, of het polygoon uit een losse lijn bestaat (true) of uit
        * een omlijnd vlak (false)
        */
       public boolean isLijn;
       
       /**
        * geeft aan, dat het polygoon omlijnd is 
        */
       public boolean isOmlijnd;
}
