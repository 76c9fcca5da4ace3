# Stand-in for the stats server that STATS points at: python3 stats_server.py PORT WORD
# answers each POST on 127.0.0.1:PORT with WORD and prints what was posted.
import sys
from http.server import BaseHTTPRequestHandler, HTTPServer


class Handler(BaseHTTPRequestHandler):
    def do_POST(self):
        print(self.rfile.read(int(self.headers["Content-Length"])).decode(), flush=True)
        self.send_response(200)
        self.end_headers()
        self.wfile.write(sys.argv[2].encode())


HTTPServer(("127.0.0.1", int(sys.argv[1])), Handler).serve_forever()
