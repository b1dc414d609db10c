package com.i2.srm.ui.csm.module.exdkm;

import com.i2.srm.ui.csm.module.misc.ModelManager;
import com.i2.ui.utils.UIHelper;
import com.i2.ui.utils.UtilityException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * Keeps one ModelManager per HTTP session.
 */
public class SessionUtils
{
	private static final String MODEL_MANAGER = "ModelManager";

	/**
	 * The session's ModelManager, made on first use from the connection saved for the session.
	 */
	public static ModelManager getModelManager(HttpServletRequest request) throws UtilityException
	{
		HttpSession session = request.getSession();
		ModelManager modelManager = (ModelManager)session.getAttribute(MODEL_MANAGER);
		if(modelManager == null)
		{
			modelManager = new ModelManager(UIHelper.getSavedXDConnection(request));
			session.setAttribute(MODEL_MANAGER, modelManager);
		}
		return modelManager;
	}
}
