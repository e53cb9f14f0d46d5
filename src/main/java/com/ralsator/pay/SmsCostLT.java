/*
 * Maps order IDs 1 to 16 to three-digit codes for the AbsSmsCostLT flow. The codes do not follow
 * ID order: IDs 10 to 15 map to 011 to 016 and ID 16 maps to 010. Unknown IDs return an empty
 * string.
 */
package com.ralsator.pay;

public class SmsCostLT extends AbsSmsCostLT {
	public SmsCostLT() {
		super();
	}

	@Override
	public String getOrdInfo(int orderId) {
		String v = "";
		switch (orderId) {
		case 1:
			v = "001";
			break;
		case 2:
			v = "002";
			break;
		case 3:
			v = "003";
			break;
		case 4:
			v = "004";
			break;
		case 5:
			v = "005";
			break;
		case 6:
			v = "006";
			break;
		case 7:
			v = "007";
			break;
		case 8:
			v = "008";
			break;
		case 9:
			v = "009";
			break;
		case 10:
			v = "011";
			break;
		case 11:
			v = "012";
			break;
		case 12:
			v = "013";
			break;
		case 13:
			v = "014";
			break;
		case 14:
			v = "015";
			break;
		case 15:
			v = "016";
			break;
		case 16:
			v = "010";
			break;
		}
		return v;
	}
}
