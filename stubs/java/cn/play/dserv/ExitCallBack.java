package cn.play.dserv;

/**
 * Stand-in for China Telecom's exit service callback (the service is not served by any registry).
 */
public interface ExitCallBack {

	void exit();

	void cancel();
}
