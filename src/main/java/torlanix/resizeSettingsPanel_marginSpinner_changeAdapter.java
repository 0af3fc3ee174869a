/*
 * Forwards every change event from the spinner, unchanged, to marginSpinner_stateChanged on the
 * resizeSettingsPanel given to its constructor; no other state.
 */
package torlanix;

import javax.swing.event.ChangeEvent;

class resizeSettingsPanel_marginSpinner_changeAdapter implements javax.swing.event.ChangeListener
{
  resizeSettingsPanel adaptee;

  resizeSettingsPanel_marginSpinner_changeAdapter(resizeSettingsPanel adaptee)
  {
    this.adaptee = adaptee;
  }
  public void stateChanged(ChangeEvent e)
  {
    adaptee.marginSpinner_stateChanged(e);
  }
}
