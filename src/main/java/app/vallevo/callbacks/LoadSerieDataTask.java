/*
 * Fetches the certification for a "tv" title id through CertificationApi and writes it into the
 * activity's viewMovieCertification text. An IOException is shown instead as a long toast of
 * "Erro: " followed by the exception message.
 */
package app.vallevo.callbacks;

import app.util3.CertificationApi;
import android.widget.Toast;
import com.milevan.ui.vallevo.ValleVoActivity;

import java.io.IOException;

/**
 * Task to load serie data.
 */
public final class LoadSerieDataTask implements Runnable
{
    public final ValleVoActivity activity;
    public final int id;
    public final String type = "tv";

    public LoadSerieDataTask(ValleVoActivity activity, int id)
    {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public final void run()
    {
        int id = this.id;
        String type = this.type;
        ValleVoActivity activity = this.activity;

        String certification;

        try
        {
            certification = CertificationApi.fetchCertification(id, type);

            // Both the result and the error toast are posted with runOnUiThread, because run() may
            // execute off the main thread and views and toasts belong on the UI thread.
            activity.runOnUiThread(() -> activity.binding.viewMovieCertification.setText(certification));
        }
        catch (IOException e)
        {
            activity.runOnUiThread(() -> Toast.makeText(activity, "Erro: " + e.getMessage(), Toast.LENGTH_LONG).show());
        }
    }
}
