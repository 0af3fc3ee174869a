/*
 * Forwards each change event from the columns spinner to
 * destinationImagesPanel.columnsSpinner_stateChanged, which stores the new value in Utils.columns.
 */
package torlanix;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class destinationImagesPanel_columnsSpinner_changeAdapter implements ChangeListener {
  destinationImagesPanel adaptee;

  destinationImagesPanel_columnsSpinner_changeAdapter(destinationImagesPanel adaptee) {
    this.adaptee = adaptee;
  }

  public void stateChanged(ChangeEvent e) {
    adaptee.columnsSpinner_stateChanged(e);
  }
}
