/*
 * Holds one AlertDialog field and has no behaviour of its own.
 */
package com.welvivex.gelink.employee.dialog;

import androidx.appcompat.app.AlertDialog;

public class ChoeseBusiness {
    AlertDialog alertDialog;
}
