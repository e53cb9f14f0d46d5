/*
 * Maps order IDs 1 to 15 to fixed billing codes for the AbsSmsCostDX flow, after passing the ID to
 * setOrderId. Any other ID, including 16, returns an empty string.
 */
package com.ralsator.pay;

public class SmsCostDX extends AbsSmsCostDX {
	public SmsCostDX() {
		super();
		this.init();
	}

	@Override
	public String getOrdInfo(int orderId ) {
		// The ID is stored even when it has no code below.
		super.setOrderId(orderId );
		String v = "";
		switch (orderId ) {
		case 1:
			v = "5037294";
			break;
		case 2:
			v = "5037295";
			break;
		case 3:
			v = "5037296";
			break;
		case 4:
			v = "5037297";
			break;
		case 5:
			v = "5037298";
			break;
		case 6:
			v = "5037299";
			break;
		case 7:
			v = "5037300";
			break;
		case 8:
			v = "5037301";
			break;
		case 9:
			v = "5037302";
			break;
		case 10:
			v = "5037303";
			break;
		case 11:
			v = "5037304";
			break;
		case 12:
			v = "5037305";
			break;
		case 13:
			v = "5037306";
			break;
		case 14:
			v = "5037307";
			break;
		case 15:
			v = "5037308";
			break;
		}
		return v;
	}
	
}
