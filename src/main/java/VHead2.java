class VHead2
{
	private double x1 = 0;
	private double y1 = 0;
	private double x2 = 0;
	private double y2 = 0;
	private double scale = 1;//Ölçek parametresi
	private double t;//Açı
	//Ok ucu başlangıç noktaları
	private double ax1 = -10;
	private double ay1 = 4;
	private double ax2 = -10;
	private double ay2 = -4;
	
	public VHead2()
	{
		x1 = 0;//İlk x değeri
		y1 = 0;//İlk y değeri
		x2 = 0;//İkinci x değeri
		y2 = 0;//İkinci y değeri
		scale = 1;//Ölçek parametresi
		//Ok ucu başlangıç noktaları
		ax1 = -10*scale;
		ay1 = 4*scale;
		ax2 = -10*scale;
		ay2 = -4 *scale;
	}
	
	public VHead2(double headScale, int startX, int startY, int endX, int endY)
	{
		x1 = startX;//İlk x' e startX
		// Screen y grows downward, so y is negated here to work with y pointing up; ypoints()
		// negates it back.
		y1 = -(double)startY;//İlk y' ye startY
		x2 = endX;//İkinci x değeri
		y2 = -(double)endY;//İkinci y değeri
		scale = headScale;//Ölçek parametresi atanır
		//Ok ucu başlangıç noktaları
		ax1 = -10*scale;
		ay1 = 4*scale;
		ax2 = -10*scale;
		ay2 = -4 *scale;
	}
	
	public int[] xpoints()
	{
		int[] x = new int[3];//İlk dizi başlangıç
		// If both points are equal, 0/0 gives NaN and every point is NaN.
		t = Math.abs(Math.atan((y2-y1)/(x2-x1)));//Eğim hesaplanır
		//Eğime göre açı koşullandırılır
		if(((x2<x1)&(y2>=y1)))
			t = Math.PI - t;
		else if (((x2<x1)&(y2<y1)))
			t = Math.PI + t;
		else if (((x2>=x1)&(y2<y1)))
			t = (2*Math.PI) - t;
		x[0] = (int)x2;
		// Rotates the head corners by t around the tip. For scale 1, t 0 and tip (100,50), the
		// points are (90,46) and (90,54).
		x[1] = (int)(x2 + (ax1*Math.cos(t)) - (ay1*Math.sin(t)));
		x[2] = (int)(x2 + (ax2*Math.cos(t)) - (ay2*Math.sin(t)));
		return(x);
	}	
	/**
	 * Call xpoints() first, because t is only set there.
	 */
	public int[] ypoints()
	{
		//xpoints() içinde hesaplanan açı kullanılır
		int[] y = new int[3];
		y[0] = -(int)y2;
		y[1] = -(int)(y2 + (ax1*Math.sin(t)) + (ay1*Math.cos(t)));
		y[2] = -(int)(y2 + (ax2*Math.sin(t)) + (ay2*Math.cos(t)));
		return(y);
	}
	public int npoints() {
		return(3);
	}
}
