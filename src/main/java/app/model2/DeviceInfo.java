/*
 * Gson model for a device record that maps the JSON keys model, serial_number, name, id,
 * created_at, devices and message onto fields. The nested devices list and message are filled by
 * parsing but have no accessors here.
 */
package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class DeviceInfo
{
    @SerializedName("model")
    @Expose
    private String deviceModel;

    public final String getDeviceModel()
    {
        return this.deviceModel;
    }

    public final void setDeviceModel(String value)
    {
        this.deviceModel = value;
    }

    @SerializedName("serial_number")
    @Expose
    private String serialNumber;

    public final String getSerialNumber()
    {
        return this.serialNumber;
    }

    public final void setSerialNumber(String value)
    {
        this.serialNumber = value;
    }

    @SerializedName("name")
    @Expose
    private String deviceName;

    public final String getDeviceName()
    {
        return this.deviceName;
    }

    public final void setDeviceName(String value)
    {
        this.deviceName = value;
    }

    @SerializedName("devices")
    @Expose
    private List<DeviceInfo> devices = null;

    /**
     * The id is a boxed Integer, so it stays null when the JSON omits it; the device delete click
     * turns it into the request string.
     */
    @SerializedName("id")
    @Expose
    private Integer id;

    public final Integer getId()
    {
        return this.id;
    }

    @SerializedName("created_at")
    @Expose
    private String createdAt;

    /**
     * created_at is kept as the raw JSON text and is not parsed into a date.
     */
    public final String getCreatedAt()
    {
        return this.createdAt;
    }

    @SerializedName("message")
    @Expose
    private String message;
}
