package unnamed;

public final class ServiceStatusHolder {
   public final ServiceStatus status;

   public ServiceStatusHolder(ServiceStatus status) {
      this.status = status;
   }
}
